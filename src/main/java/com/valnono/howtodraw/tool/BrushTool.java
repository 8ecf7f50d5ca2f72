/*
 * Draws a path as textured point sprites. setup turns on premultiplied blending, point sprites and
 * 2D texturing, and loads the brush texture from a raw resource the first time it runs. draw fills
 * the renderer's shared vertex buffer from the path and emits one point per vertex in the path's
 * color. getInstance lazily creates and returns one shared instance.
 */
package com.valnono.howtodraw.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valnono.howtodraw.R;
import com.valnono.howtodraw.model.IToolConfiguration;
import com.valnono.howtodraw.model.Path;
import com.valnono.howtodraw.render.RendererBase;
import com.valnono.howtodraw.util.OpenGL;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class BrushTool extends AbstractTool {

	private static BrushTool instance;

	public static BrushTool getInstance() {
		if (instance == null) {
			instance = new BrushTool();
		}
		return instance;
	}

	/**
	 * Set after the first load, so later setup calls skip reloading the texture for this instance.
	 */
	boolean loaded = false;

	/**
	 * Sets up GL state for drawing textured point sprites; loads the brush
	 * texture on first use.
	 */
	public void setup(GL10 gl, RendererBase r, IToolConfiguration conf) {
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnable(GL10.GL_BLEND);
		// Source color is added unchanged and the destination is scaled by one minus source alpha,
		// which suits a texture whose color is premultiplied by alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// extensions
		gl.glEnable(0x8861); // GL_POINT_SPRITE_OES
		gl.glTexEnvf(0x8861, 0x8862, 1.0f); // GL_COORD_REPLACE_OES

		if (!loaded) {
			load(gl, r);
			loaded = true;
		}

		gl.glEnable(GL10.GL_TEXTURE_2D);
		// The eraser's setup leaves a clearing logic op enabled, so it must be switched off here
		// or brush strokes would erase.
		gl.glDisable(GL10.GL_COLOR_LOGIC_OP);
	}

	/**
	 * Loads a brush texture(s)
	 */
	private void load(GL10 gl, RendererBase r) {
		Context context = r.getView().getContext();
		InputStream is = context.getResources().openRawResource(
				R.drawable.particle64);
		Bitmap brush = null;
		brush = BitmapFactory.decodeStream(is);
		try {
			is.close();
		} catch (IOException e) {
		}
		OpenGL.loadGLTextureFromBitmap(gl, brush);
		// Point size is set only here, during the one-time load.
		gl.glPointSize(32.0f);
	}

	public void draw(GL10 gl, RendererBase r, Path p) {
		// set returns the number of vertices written; each vertex is two floats, matching the size
		// 2 given to glVertexPointer.
		int size = r.getBufferManager().set(p);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, r.getBufferManager().getBuffer());
		gl.glColor4f(r(p.getColor()), g(p.getColor()), b(p.getColor()),
				1.0f);
		gl.glDrawArrays(GL10.GL_POINTS, 0, size);
	}
}
