/*
 * Draws a stroke as separate segments joining points 0-1, 2-3 and so on. It reuses PrimitiveTool's
 * begin for the line width and reset state.
 */
package com.valnono.howtodraw.d;

import com.valnono.howtodraw.b.Stroke;
import com.valnono.howtodraw.c.CanvasRenderer;
import com.valnono.howtodraw.c.VertexBuffer;

import javax.microedition.khronos.opengles.GL10;

public class LineTool extends PrimitiveTool {

    static LineTool instance;

    public LineTool() {
        super(GL10.GL_LINES);
    }
    
    public static LineTool getInstance() {
        if (instance == null) {
            instance = new LineTool();
        }
        return instance;
    }
    
    /**
     * Follows the same steps as PrimitiveTool.draw with GL_LINES. With an odd count the last point
     * is dropped; for example, 5 points draw 2 segments.
     */
    @Override
    public void draw(GL10 gl, CanvasRenderer renderer, Stroke stroke) {
        VertexBuffer vertexBuffer = renderer.getVertexBuffer();
        int pointCount = vertexBuffer.upload(stroke);

        gl.glColor4f(redComponent(stroke.getColor()),
                greenComponent(stroke.getColor()),
                blueComponent(stroke.getColor()),
                1.0F);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer.getBuffer());

        gl.glDrawArrays(GL10.GL_LINES, 0, pointCount);
    }

}
