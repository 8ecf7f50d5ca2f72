/*
 * Records one drawn stroke: the tool, width and color it was made with, plus its points in input
 * order. VertexBuffer copies those points into a flat float array for drawing.
 */
package com.valnono.howtodraw.b;

import com.valnono.howtodraw.DrawTools;

import java.util.ArrayList;
import java.util.List;

public class Stroke implements Sized {
	List<Point> points = new ArrayList<Point>();
	private final DrawTools.Tool tool;
	
	private final int width;
    private int color;

	public Stroke(DrawTools.Tool tool, int width, int color) {
		this.tool = tool;
		this.width = width;
        this.color = color;
	}

	/**
	 * Writes point i to slots 2i and 2i+1, so array needs at least 2*pointCount floats, and
	 * pointCount must not exceed the number of points held.
	 */
	public void fillVertices(float[] array, int pointCount) {
		for (int i = 0; i < pointCount; i++) {
			Point point = points.get(i);
			array[i*2 + 0] = point.x;
			array[i*2 + 1] = point.y;
		}
	}

	public void addPoint(float x, float y) {
		points.add(new Point(x, y));
	}

	public int pointCount() {
		return points.size();
	}

	public DrawTools.Tool getTool() {
		return tool;
	}

	@Override
	public int getWidth() {
		return width;
	}

    public int getColor() {
        return color;
    }
}
