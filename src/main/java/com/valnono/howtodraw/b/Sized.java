/*
 * Gives only a width, which the tools' begin methods read to set line width.
 */
package com.valnono.howtodraw.b;

public interface Sized {
    public int getWidth();
}
