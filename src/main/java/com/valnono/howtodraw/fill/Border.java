package com.valnono.howtodraw.fill;

import android.graphics.Rect;

import com.valnono.howtodraw.util.MinMax;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Collects traced points of a width×height image, clamped into the image, with overall and per-row
 * x ranges.
 */
public class Border {

	MinMax yminmax = new MinMax();
	MinMax xminmax = new MinMax();
	LinkedHashSet<Integer> border = new LinkedHashSet<Integer>();
	Map<Integer, MinMax> minmaxMap = new HashMap<Integer, MinMax>();
	private final int width;
	private final int height;

	public Border(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void add(int x, int y) {
		// Points are keyed as they come, before clamping, in a frame one pixel wider on each side;
		// with width 100, (3, 2) becomes 310. A repeated point is stored once.
		border.add((width + 2) * (y + 1) + x + 1);

		if (x < 0)
			x = 0;

		if (y < 0)
			y = 0;

		if (x >= width)
			x = width - 1;

		if (y >= height)
			y = height - 1;

		xminmax.add(x);
		yminmax.add(y);

		MinMax mm = minmaxMap.get(y);
		if (mm == null) {
			mm = new MinMax();
			minmaxMap.put(y, mm);
		}
		mm.add(x);
	}

	/**
	 * Uses add's key, so a point just outside the image does not match the pixel it is clamped to.
	 */
	public boolean has(int x, int y) {
		return border.contains((width + 2) * (y + 1) + x + 1);
	}

	public LinkedHashSet<Integer> getBorder() {
		return border;
	}

	public int getWidth() {
		return width;
	}

	public Rect rec() {
		return new Rect(xminmax.min.intValue(), yminmax.min.intValue(), xminmax.max.intValue(), yminmax.max.intValue());
	}

	/**
	 * Null for rows where no point was added.
	 */
	public MinMax minmax(int y) {
		return minmaxMap.get(y);
	}


}
