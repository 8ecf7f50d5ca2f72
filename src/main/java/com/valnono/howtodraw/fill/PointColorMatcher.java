/*
 * Treats a colour as matching when each of its red, green and blue channels is within the
 * threshold of the reference colour's channel; alpha and position are ignored.
 */
package com.valnono.howtodraw.fill;

import android.graphics.Color;

/* *
 * Simple color matcher
 * */
public class PointColorMatcher implements IPointMatcher {

	int color;
    private final int treshhold;
    private int red;
	private int green;
	private int blue;
	
	public PointColorMatcher(int color, int treshhold) {
		this.color = color;
		this.treshhold = treshhold;

		red = Color.red(color);
		green = Color.green(color);
		blue = Color.blue(color);
	}

	@Override
	public boolean matchs(int x, int y, int color) {
		// With reference (100,100,100) and threshold 20, (120,80,100) matches, but (121,100,100)
		// does not.
		return Math.abs(red - Color.red(color)) <= treshhold
				&& Math.abs(green - Color.green(color)) <= treshhold
				&& Math.abs(blue - Color.blue(color)) <= treshhold;
	}

}
