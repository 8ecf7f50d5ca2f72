/*
 * Decides whether a pixel, given its position and colour, belongs to the region.
 */
package com.valnono.howtodraw.fill;

public interface IPointMatcher {
	
	boolean matchs(int x, int y, int color);

}
