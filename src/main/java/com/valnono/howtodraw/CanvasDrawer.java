/*
 * Callback that paints onto a supplied Canvas; Step's background holder paints nothing.
 */
package com.valnono.howtodraw;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void draw(Canvas canvas);
}
