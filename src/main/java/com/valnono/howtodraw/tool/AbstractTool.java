/*
 * Converts packed Android color ints into 0 to 1 float channels for the tools' glColor4f calls;
 * for example, opaque pure red formats as "1.0:0.0:0.0".
 */
package com.valnono.howtodraw.tool;

import android.graphics.Color;

public abstract class AbstractTool implements Tool {

	public static float r(int color) {
		return Color.red(color) / 255f;
	}

	public static float g(int color) {
		return Color.green(color) / 255f;
	}

	public static float b(int color) {
		return Color.blue(color) / 255f;
	}

	public static String getColorString(int color) {
		return "" + r(color) + ":" + g(color) + ":"  + b(color); 
	}
}
