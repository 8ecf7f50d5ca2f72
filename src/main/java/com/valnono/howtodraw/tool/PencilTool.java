/*
 * Draws a path as one connected polyline by default, or in any GL primitive mode given to the
 * constructor, as LinesTool does. setup switches off the states that the brush and eraser turn on,
 * then applies the configured line width. draw loads the path into the renderer's shared buffer
 * and issues one draw call in the path's color at full opacity.
 */
package com.valnono.howtodraw.tool;

import com.valnono.howtodraw.model.IToolConfiguration;
import com.valnono.howtodraw.model.Path;
import com.valnono.howtodraw.render.RendererBase;

import javax.microedition.khronos.opengles.GL10;

public class PencilTool extends AbstractTool {

	private int glDrawMode;

	public PencilTool(int glDrawMode) {
		this.glDrawMode = glDrawMode;
	}

	public PencilTool() {
		this(GL10.GL_LINE_STRIP);
	}

	/**
	 * EraserTool and LinesTool declare their own instance fields, so each class keeps a separate
	 * singleton.
	 */
	static PencilTool instance;

	public static PencilTool getInstance() {
		if (instance == null) {
			instance = new PencilTool();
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
		gl.glDisable(GL10.GL_COLOR_LOGIC_OP);
		gl.glLineWidth(conf.getLineWidth());
	}

	public void draw(GL10 gl, RendererBase r, Path p) {

		int size = r.getBufferManager().set(p);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, r.getBufferManager().getBuffer());
		gl.glColor4f(r(p.getColor()), g(p.getColor()), b(p.getColor()),
				1.0f);
		gl.glDrawArrays(glDrawMode, 0, size);
	}
}
