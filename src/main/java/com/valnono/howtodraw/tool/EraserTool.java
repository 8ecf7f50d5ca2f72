/*
 * Erases by drawing path strokes with the GL_CLEAR logic op, which writes zero to the covered
 * pixels whatever the path's color. Drawing itself is inherited from PencilTool as a line strip,
 * after blending, point sprites and texturing are turned off.
 */
package com.valnono.howtodraw.tool;

import com.valnono.howtodraw.model.IToolConfiguration;
import com.valnono.howtodraw.render.RendererBase;

import javax.microedition.khronos.opengles.GL10;

public class EraserTool extends PencilTool {

	static EraserTool instance;

	/**
	 * Hides the parent's static getInstance so callers get the eraser singleton typed as
	 * PencilTool; getInstance_2 returns the concrete type.
	 */
	public static PencilTool getInstance() {
		return getInstance_2();
	}

	public static EraserTool getInstance_2() {
		if (instance == null) {
			instance = new EraserTool();
		}
		return instance;
	}

	public void setup(GL10 gl, RendererBase r, IToolConfiguration conf) {
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		// states OFF
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(0x8861); // GL_POINT_SPRITE_OES
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glLogicOp(GL10.GL_CLEAR);
		gl.glEnable(GL10.GL_COLOR_LOGIC_OP);
		gl.glClearColor(0, 0, 0, 0);
		gl.glLineWidth(conf.getLineWidth());
	}
}
