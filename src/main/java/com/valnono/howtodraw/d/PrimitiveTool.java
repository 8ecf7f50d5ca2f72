/*
 * Draws a stroke as one GL primitive over all its points, a connected line strip by default. begin
 * turns off the blending, sprite, texture and logic-op state other tools enable, and sets the line
 * width. draw uploads the points and draws them in the stroke's color.
 */
package com.valnono.howtodraw.d;

import android.opengl.GLES11;

import com.valnono.howtodraw.b.Sized;
import com.valnono.howtodraw.b.Stroke;
import com.valnono.howtodraw.c.CanvasRenderer;

import javax.microedition.khronos.opengles.GL10;

public class PrimitiveTool extends BaseTool {

    static PrimitiveTool instance;
    /**
     * GL primitive passed to glDrawArrays; subclasses choose it through the int constructor.
     */
    private int drawMode;

    public PrimitiveTool(int drawMode) {
        this.drawMode = drawMode;
    }

    public PrimitiveTool() {
        this(GL10.GL_LINE_STRIP);
    }

    public static PrimitiveTool getInstance() {
        if (instance == null) {
            instance = new PrimitiveTool();
        }
        return instance;
    }

    @Override
    public void begin(GL10 gl, CanvasRenderer renderer, Sized stroke) {
        gl.glClearColor(0, 0, 0, 0);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

        // Brush and Erase leave this state on in the shared context, so it must be reset before
        // drawing plain lines.
        gl.glDisable(GL10.GL_BLEND);
        gl.glDisable(GLES11.GL_POINT_SPRITE_OES);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisable(GL10.GL_COLOR_LOGIC_OP);

        gl.glLineWidth(stroke.getWidth());
    }

    @Override
    public void draw(GL10 gl, CanvasRenderer renderer, Stroke stroke) {
        int pointCount = renderer.getVertexBuffer().upload(stroke);

        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, renderer.getVertexBuffer().getBuffer());
        gl.glColor4f(
                redComponent(stroke.getColor()),
                greenComponent(stroke.getColor()),
                blueComponent(stroke.getColor()),
                1.0F);

        // A strip of n points draws n-1 joined segments, and a single point draws nothing.
        gl.glDrawArrays(drawMode, 0, pointCount);
    }
}
