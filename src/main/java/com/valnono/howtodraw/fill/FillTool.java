/*
 * Traces the boundary of the colour region at a start pixel of an Android Bitmap by stepping a
 * Tracer until its path closes or the step limit is hit, then returns the collected Border.
 */
package com.valnono.howtodraw.fill;

import android.graphics.Bitmap;

public class FillTool {
	
	public Border fill(Bitmap bitmap, int startx, int starty) {
		IImage image = new ImageWrapper(bitmap);
		Tracer tracer = new Tracer(image, startx, starty);

		int step = 0;
		// step() runs before the limit check, so up to 15001 steps are taken.
		while (tracer.step() && step < 15000)
			step++;
		return tracer.getBorder();
	}

	class ImageWrapper implements IImage {

		Bitmap bitmap;

		public ImageWrapper(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		@Override
		public int getWidth() {
			return bitmap.getWidth();
		}

		@Override
		public int getHeight() {
			return bitmap.getHeight();
		}

		@Override
		public int getColor(int x, int y) {
			return bitmap.getPixel(x, y);
		}
	}

}
