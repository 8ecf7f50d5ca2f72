package com.valnono.howtodraw.fill;

/* *
 * Helper class to perform fill operation.
 * 
 * */
public class Tracer {

	IImage bitmap;
	private int width;
	private int height;
	Border border;
	Point point;
	private Point start;
	private Direction dir;

    /* * Checker for the land */
    IPointMatcher pointMatcher;

    public Tracer(IImage bitmap, int startx, int starty) {
		this.bitmap = bitmap;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		border = new Border(width, height);

		// The clicked pixel's color defines the region; colors within 20 per channel count as
		// inside.
		int color = bitmap.getColor(startx, starty);

        // define color matcher
		pointMatcher = new PointColorMatcher(color, 20);

		lookupStartPoint(startx, starty);
        System.out.println("Start: " + start);
	}

	/* * Get state of the given point: outside the image or not matching the start color */
	boolean black(int x, int y) {
		if (x <0 || x >= width || y < 0 || y >= height)
			return true;
		int color = bitmap.getColor(x, y);
		return !pointMatcher.matchs(x, y, color);
	}

    /* * Check if the path of tracer is closed */
    boolean finished() {
        boolean result = false;
        if (start != null) {
            //  returned to start point
            if (point.equals(start))
                result = true;
            else
            if (border.has(point.x, point.y))
                result = true;
        }
        return result;
    }

    /* * Tracer step. Depending on its direction move the tracer to next
    *  appropriate position.
    *
    * Tracer step consists of:
    * -- start checking from the direction opposite to the current one
    * -- turn to next directions while the checked point is not black
    * -- move one step to the found point
    * -- return false if path is finished
    *  */
    public boolean step() {
        int x = point.x;
        int y = point.y;

        Direction begin = dir.opposite();
        Direction d = begin;

        // Turns clockwise until a wall pixel is found; the tracer moves onto it, so the border
        // lies on wall pixels. A lone wall pixel has none, and the path ends on it.
        while (!black(x + d.dx(), y + d.dy())) {
            d = d.next();
            if (d == begin) {
                border.add(x, y);
                return false;
            }
        }

        point = new Point(x + d.dx(), y + d.dy());

        // After moving UP, the next search starts at LT, the opposite of RT.
        dir = d.input();

        // Checked before the new point is added, otherwise has() would always find it.
        boolean finished = finished();

        border.add(point.x, point.y);

        return !finished;
    }

	/**
	 * Scans right from the start until the first wall pixel or the right edge.
	 */
	void lookupStartPoint(int x, int y) {
		Direction d = Direction.RT;
		while (!black(x, y) && x < width) {
			x += d.dx();
			y += d.dy();
		}
		dir = d;

		point = new Point(x, y);
		// This first step runs while start is null, so finished() cannot end it; start becomes the
		// point after that step.
		step();
		start = point;
	}

	public Point getPoint() {
		return point;
	}

	public Direction getDir() {
		return dir;
	}

	public Border getBorder() {
		return border;
	}

	/* * Line: a * x + b * y + c = 0
	 * 
	 * */
	class Line {

		float a;
		float b;
		float c;
		
		public Line(float a, float b, float c) {
			this.a = a;
			this.b = b;
			this.c = c;
		}
		
		public Line(float x1, float y1, float x2, float y2) {
			// Points (0,0) and (2,2) give a=-2, b=2, c=0, i.e. y = x.
			this(y1 - y2, x2 - x1, x1 * y2 - x2 * y1);
		}
		
		float y(float x) {
			// b is 0 for a vertical line, so the float division yields infinity or NaN.
			return -(c + a * x) / b;
		}
		
		public Point intersection(Line l2) {
			float det = a * l2.b - l2.a * b;
			float x = (l2.c * b - c * l2.b) / det;
			float y = y(x);
			return new Point((int)(x + 0.5), (int)(y + 0.5));
		}
	}

    /* * Simple point implementation */
    public static class Point {

		public int x;
		public int y;

		public Point(int x, int y) {
			this.x = x;
			this.y = y;
		}

	}

}
