/*
 * Maps a stroke's tool kind to the shared singleton that draws it. Pencil and Erase draw line
 * strips, Lines draws separate segments, and Brush draws textured points.
 */
package com.valnono.howtodraw.c;

import com.valnono.howtodraw.DrawTools;
import com.valnono.howtodraw.d.BaseTool;
import com.valnono.howtodraw.d.BrushTool;
import com.valnono.howtodraw.d.EraseTool;
import com.valnono.howtodraw.d.LineTool;
import com.valnono.howtodraw.d.PrimitiveTool;
import com.valnono.howtodraw.d.Tool;

public class ToolFactory {

	public static Tool create(DrawTools.Tool tool) {
		BaseTool that = null;
		switch (tool) {
			case Pencil:
				that = PrimitiveTool.getInstance();
				break;
			case Brush:
				that = BrushTool.getInstance();
				break;
			case Lines:
				that = LineTool.getInstance();
				break;
			// Fill only logs and leaves that null, so create returns null for Fill and for any
			// value not listed.
			case Fill:
				System.out.println("Fill tool selected");
				break;
			case Erase:
				that = EraseTool.getInstance();
				break;
			default:
				break;
		}
		return that;
	}

}
