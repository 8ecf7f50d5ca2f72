/*
 * Pixel access the tracer needs: image size and packed colour at a point.
 */
package com.valnono.howtodraw.fill;

public interface IImage {

    int getWidth();
    int getHeight();
    int getColor(int x, int y);

}
