/*
 * Holds one drawn stroke as ordered float points, together with the mode, line width and colour it
 * was made with, and serves the width and colour as its tool configuration.
 */
package com.valnono.howtodraw.model;

import com.valnono.howtodraw.IDrawController;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class Path implements IToolConfiguration {
	
	List<Point> points = new ArrayList<Point>();
	private final IDrawController.Mode mode;
    private final int lineWidth;
    private int color;

    public Path(IDrawController.Mode mode, int width, int color) {
		this.mode = mode;
        this.lineWidth = width;
        this.color = color;
    }

    public Path(IDrawController.Mode mode) {
         this(mode, 0, 0xffffff00);
    }

    /**
     * Writes the first n points as interleaved x,y pairs, so vertexlist needs at least 2n slots;
     * an n above size() makes points.get throw.
     */
    public void saveTo(float[] vertexlist, int n) {

		for (int i=0; i < n; i++) {
			Point p = points.get(i);
			vertexlist[2 * i + 0] = p.x;
			vertexlist[2 * i + 1] = p.y;
		}

	}

	public void add(float x, float y) {
		points.add(new Point(x, y));
	}

	public int size() {
		return points.size();
	}

	/**
	 * The copy holds the reversed view from Lists.reverse, not a separate list, so later changes
	 * to this path's points also show in the copy.
	 */
	public Path reverse() {
		Path p  = new Path(mode, lineWidth, color);
		p.points = Lists.reverse(points);
		return p;
	}

	public IDrawController.Mode getMode() {
		return mode;
	}

    @Override
    public int getLineWidth() {
        return lineWidth;
    }

    @Override
    public int getColor() {
        return color;
    }
}
