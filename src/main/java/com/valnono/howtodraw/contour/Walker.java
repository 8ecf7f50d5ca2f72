/*
 * Traces a path of blocked positions around the region whose pixels lie within 20 per channel of
 * the seed pixel's color, marking each visited position into a FilledArea. start heads right from
 * the seed to the first blocked position; each later step searches the neighbours clockwise,
 * starting opposite the stored heading, and moves onto the first blocked one. The seed must lie
 * inside the image, as its color is read there.
 */
package com.valnono.howtodraw.contour;

public class Walker {
    private int width;
    private int height;
    PixelSource source;
    FilledArea result;
    ColorCriterion criterion;

    Point position;
    private Point start;
    private Direction direction;

    public static class Point {
        public int x;
        public int y;

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

    }

    public Walker(PixelSource source, int x, int y) {
        this.source = source;
        width = source.getWidth();
        height = source.getHeight();
        result = new FilledArea(width, height);
        int seedColor = source.getPixel(x, y);
        criterion = new ColorTolerance(seedColor,20);
        start(x, y);
        System.out.println("Start: " + start);

    }

    boolean isBlocked(int x, int y) {


        boolean blocked = true;
        // Out-of-image positions count as blocked, so the walk may stand one past an edge, e.g. x
        // == width; FilledArea.mark clamps those.
        if (x >= 0 && x < width && y >= 0 && y < height) {
            int pixel = source.getPixel(x, y);

            boolean match = criterion.matches(x, y, pixel);

            if (match) {
                blocked = false;
            }
        }

        return blocked;
    }

    boolean isClosed() {
        boolean closed = false;

        if (start != null) {

            if (position.equals(start)) {
                closed = true;
            } else {
                if (result.contains(position.x, position.y)) {

                    closed = true;
                }
            }
        }
        return closed;
    }

    public boolean step() {

        int x0 = position.x;
        int y0 = position.y;

        Direction begin = direction.opposite();

        Direction dir = begin;
        while (!isBlocked(x0 + dir.getDx(), y0 + dir.getDy())) {
            dir = dir.next();
            // A lone blocked pixel has no blocked neighbour: the walk ends on it.
            if (dir == begin) {
                result.mark(x0, y0);
                return false;
            }
        }

        // isClosed must run before mark, so the new position is checked only against earlier
        // visits; marking first would end every walk at once.
        position = new Point(x0 + dir.getDx(), y0 + dir.getDy());
        direction = dir.turnRight();

        boolean closed = isClosed();
        result.mark(position.x, position.y);
        if (closed) {
            return false;
        }
        return true;
    }

    void start(int x, int y) {

        Direction dir = Direction.RT;
        while (!isBlocked(x, y) && x < width) {
            x += dir.getDx();
            y += dir.getDy();
        }
        direction = dir;
        position = new Point(x, y);
        // start is still null during this step, so isClosed cannot end it; the position it reaches
        // becomes start.
        step();
        start = position;
    }

    public FilledArea getResult() {
        return result;
    }
}
