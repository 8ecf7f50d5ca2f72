/*
 * Draws a stroke as a textured point sprite at each recorded point. begin sets blending and sprite
 * state and loads the particle texture on first use. draw then uploads the points and issues
 * GL_POINTS in the stroke's color.
 */
package com.valnono.howtodraw.d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES11;

import com.valnono.howtodraw.R;
import com.valnono.howtodraw.b.Sized;
import com.valnono.howtodraw.b.Stroke;
import com.valnono.howtodraw.c.CanvasRenderer;
import com.valnono.howtodraw.e.GlImageUtils;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class BrushTool extends BaseTool {
	private static BrushTool instance;

	/**
	 * Set after the first load, so this singleton sets up the texture and point size only once.
	 */
	boolean textureLoaded = false;
	
	public static BrushTool getInstance() {
		if (instance == null) {
			instance = new BrushTool();
		}
		return instance;
	}
	
	@Override
	public void begin(GL10 gl, CanvasRenderer renderer, Sized stroke) {
		gl.glClearColor(0, 0, 0, 0);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glEnable(GL10.GL_BLEND);
		// Premultiplied-alpha source-over blending, so the soft edges of overlapping sprites build
		// up.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GLES11.GL_POINT_SPRITE_OES);
		// Coordinate replacement spreads the whole texture across each point's square.
		gl.glTexEnvf(GLES11.GL_POINT_SPRITE_OES, GLES11.GL_COORD_REPLACE_OES,
				GL10.GL_TRUE);

		if (!textureLoaded) {
			// Load image into GL texture
			loadParticleTexture(gl, renderer);
			textureLoaded = true;
		}

		gl.glEnable(GL10.GL_TEXTURE_2D);
		// Turns off the logic op that EraseTool enables, because it would replace blending.
		gl.glDisable(GL10.GL_COLOR_LOGIC_OP);
	}

	private void loadParticleTexture(GL10 gl, CanvasRenderer renderer) {
		InputStream is = renderer.getView().getContext().getResources()
				.openRawResource(R.drawable.particle64);
		Bitmap bmp = BitmapFactory.decodeStream(is);
		try {
			is.close();
		} catch (IOException e) {
		}
		GlImageUtils.loadTexture(gl, bmp);
		// Point size is GL state, so the 32-pixel size persists for later brush strokes.
		gl.glPointSize(32);
	}

	@Override
	public void draw(GL10 gl, CanvasRenderer renderer, Stroke stroke) {
		int pointCount = renderer.getVertexBuffer().upload(stroke);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, renderer.getVertexBuffer().getBuffer());

		gl.glColor4f(redComponent(stroke.getColor()),
                greenComponent(stroke.getColor()),
                blueComponent(stroke.getColor()),
                1.0F);

		gl.glDrawArrays(GL10.GL_POINTS, 0, pointCount);
	}

}
