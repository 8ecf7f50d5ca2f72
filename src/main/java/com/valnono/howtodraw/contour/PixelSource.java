/*
 * Width, height and per-pixel color of an image, read by the Walker.
 */
package com.valnono.howtodraw.contour;

public interface PixelSource {
    int getWidth();

    int getHeight();

    int getPixel(int x, int y);
}
