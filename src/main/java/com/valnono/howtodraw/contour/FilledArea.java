package com.valnono.howtodraw.contour;

import android.graphics.Rect;

import com.valnono.howtodraw.e.Range;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Set of traced pixels, plus overall x and y ranges and a per-row x range.
 */
public class FilledArea {

    Range yRange = new Range();
    Range xRange = new Range();

    LinkedHashSet<Integer> pixels = new LinkedHashSet<Integer>();
    Map<Integer, Range> rowRanges = new HashMap<Integer, Range>();
    private final int width;
    private final int height;

    public FilledArea(int width, int height) {
        this.width = width;
        this.height = height;
    }


    /**
     * Coordinates outside the area are clamped to the nearest edge, so -3 becomes 0 and width
     * becomes width-1.
     */
    public void mark(int x, int y) {
        // The key is the row-major index of the position before clamping, in a frame one pixel
        // wider on each side. With width 100, (5,2) gives 312 and (-1,0) gives 102.
        pixels.add((width + 2) * (y + 1) + x + 1);

        if(x<0)
        {
            x=0;
        }
        if(y<0)
        {
            y=0;
        }

        if(x>=width)
        {
            x=width-1;
        }

        if(y>=height)
        {
            y=height-1;
        }
        xRange.include(x);
        yRange.include(y);

        Range range = rowRanges.get(y);
        if (range == null) {
            range = new Range();
            rowRanges.put(y, range);
        }
        range.include(x);
    }


    /**
     * Uses the same key as mark, so a position just outside the area is told apart from the edge
     * pixel that it is clamped to.
     */
    public boolean contains(int x, int y) {
        return pixels.contains((width + 2) * (y + 1) + x + 1);
    }

    public Rect getBounds() {

        return new Rect(xRange.min, yRange.min, xRange.max, yRange.max);
    }

    /**
     * Returns null for rows with no marked pixel.
     */
    public Range getRow(int y) {
        return rowRanges.get(y);
    }
}
