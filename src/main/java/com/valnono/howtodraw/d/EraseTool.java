/*
 * Erases along a stroke by drawing it as a line strip, with draw inherited from PrimitiveTool. A
 * GL_CLEAR logic op makes every covered pixel zero instead of the stroke's color.
 */
package com.valnono.howtodraw.d;

import android.opengl.GLES11;

import com.valnono.howtodraw.b.Sized;
import com.valnono.howtodraw.c.CanvasRenderer;

import javax.microedition.khronos.opengles.GL10;

public class EraseTool extends PrimitiveTool {

    static EraseTool instance;
    
    public static EraseTool getInstance() {
        if (instance == null) {
            instance = new EraseTool();
        }
        return instance;
    }
    
    @Override
    public void begin(GL10 gl, CanvasRenderer renderer, Sized stroke) {
        gl.glClearColor(0, 0, 0,  0);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

        gl.glDisable(GL10.GL_BLEND);
        gl.glDisable(GLES11.GL_POINT_SPRITE_OES);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        // With GL_CLEAR the written value ignores the fragment color, so the color set in draw has
        // no effect.
        gl.glLogicOp(GL10.GL_CLEAR);
        gl.glEnable(GL10.GL_COLOR_LOGIC_OP);

        gl.glClearColor(0,  0, 0,  0);
        gl.glLineWidth(stroke.getWidth());
    }

}
