/*
 * Draws a path as separate line segments by passing GL_LINES to PencilTool, keeping its setup and
 * its own singleton.
 */
package com.valnono.howtodraw.tool;

import com.valnono.howtodraw.model.Path;
import com.valnono.howtodraw.render.BufferManager;
import com.valnono.howtodraw.render.RendererBase;

import javax.microedition.khronos.opengles.GL10;

public class LinesTool extends PencilTool {
	static LinesTool instance;

	public static PencilTool getInstance() {
		return getInstance_2();
	}

	public LinesTool() {
		super(GL10.GL_LINES);
	}

	public static LinesTool getInstance_2() {
		if (instance == null) {
			instance = new LinesTool();
		}
		return instance;
	}
	public void draw(GL10 gl, RendererBase r, Path p) {
		BufferManager bm = r.getBufferManager();
		int size = bm.set(p);
		bm.set(p);
		gl.glColor4f(r(p.getColor()), g(p.getColor()), b(p.getColor()),
				1.0f);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, bm.getBuffer());
		// GL_LINES takes vertices in pairs, so an odd count drops the last vertex; for example, 5
		// vertices give 2 segments.
		gl.glDrawArrays(GL10.GL_LINES, 0, size);
	}	
}
