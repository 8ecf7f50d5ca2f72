/*
 * Names five drawing tools; Step switches its draw view between Pencil and Erase.
 */
package com.valnono.howtodraw;

public interface DrawTools {
    enum Tool {
        Pencil,
        Lines,
        Brush,
        Erase,
        Fill
    }
}
