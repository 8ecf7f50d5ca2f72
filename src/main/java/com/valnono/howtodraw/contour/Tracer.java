/*
 * Wraps a Bitmap as a PixelSource, runs a Walker from (x, y) and returns the positions it marked.
 * Looping stops when step returns false or the cap is reached; step is evaluated before the count
 * test, so at most 15001 calls run after the one made during construction.
 */
package com.valnono.howtodraw.contour;

import android.graphics.Bitmap;

public class Tracer {

    public FilledArea trace(Bitmap bitmap, int x, int y) {

        PixelSource source = new BitmapSource(bitmap);
        Walker walker = new Walker(source, x, y);
        for (int i = 0; walker.step() && i < 15000; i++) {
        }
        return walker.getResult();
    }

    class BitmapSource implements PixelSource {
        Bitmap bitmap;

        public BitmapSource(Bitmap bitmap) {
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
        public int getPixel(int x, int y) {
            return bitmap.getPixel(x, y);
        }
    }
}
