/*
 * Maps a path's drawing mode to the shared tool instance that renders it, obtained from each tool
 * class's getInstance.
 */
package com.valnono.howtodraw.render;

import com.valnono.howtodraw.IDrawController;
import com.valnono.howtodraw.tool.AbstractTool;
import com.valnono.howtodraw.tool.BrushTool;
import com.valnono.howtodraw.tool.EraserTool;
import com.valnono.howtodraw.tool.LinesTool;
import com.valnono.howtodraw.tool.PencilTool;
import com.valnono.howtodraw.tool.Tool;

public class ToolFactory {

    public static Tool create(IDrawController.Mode mode) {

        AbstractTool tool = null;

        // A null mode throws NullPointerException at this switch.
        switch(mode) {
            case Pencil:
                tool = PencilTool.getInstance();
                break;
            case Lines:
                tool = LinesTool.getInstance();
                break;
            case Brush:
                tool = BrushTool.getInstance();
                break;
            case Erase:
                tool = EraserTool.getInstance();
                break;
            // Fill is given no tool, nor is any mode without a case here, so the caller receives
            // null.
            case Fill:
                System.out.println("Fill tool selected");
                break;
        }

        return tool;
    }
}
