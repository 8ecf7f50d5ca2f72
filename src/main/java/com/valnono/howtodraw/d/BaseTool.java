/*
 * Shared base for tools, with helpers that scale a packed color's 0-255 channels to GL's 0-1
 * range; for example, 128 gives about 0.502. Alpha is not read.
 */
package com.valnono.howtodraw.d;

import android.graphics.Color;

public abstract class BaseTool implements Tool {
    public static float redComponent(int color) {
        return Color.red(color) / 255f;
    }

    public static float greenComponent(int color) {
        return Color.green(color) / 255f;
    }

    public static float blueComponent(int color) {
        return Color.blue(color) / 255f;
    }

}
