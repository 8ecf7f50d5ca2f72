/*
 * Test deciding whether a pixel, given its position and color, belongs to a traced region.
 */
package com.valnono.howtodraw.contour;

public interface ColorCriterion {
    boolean matches(int x, int y, int pixel);
}
