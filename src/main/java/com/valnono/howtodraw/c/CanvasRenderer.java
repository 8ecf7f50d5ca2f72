package com.valnono.howtodraw.c;

import android.opengl.GLSurfaceView;

import com.valnono.howtodraw.b.Stroke;
import com.valnono.howtodraw.b.StrokeList;
import com.valnono.howtodraw.d.Tool;
import com.valnono.howtodraw.e.FpsCounter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView renderer that redraws every stroke each frame, using the tool for the stroke's
 * type.
 */
public class CanvasRenderer implements GLSurfaceView.Renderer {

	float scale = 1;

	// Set when the surface is created or changed, cleared once the strokes
	// have been drawn
	boolean dirty = true;
	/**
	 * Created on the GL thread in onSurfaceCreated; null until the first surface exists.
	 */
	VertexBuffer vertexBuffer;
	private FpsCounter fps = new FpsCounter(10000); // show debug every 10 sec.

	// Action to run once on the GL thread after the next frame. Only one
	// can be pending; there's no queue.
	public static interface GlAction {
		public void run(GL10 gl);
	}

	public GlAction pendingAction = null;
	protected final GLSurfaceView view;

	public CanvasRenderer(GLSurfaceView view) {
		this.view = view;
	}

	/**
	 * Clears color and depth, sizes the viewport to the view and loads the projection before any
	 * tool draws.
	 */
	public void setupFrame(GL10 gl, CanvasRenderer renderer) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glClear(GL10.GL_DEPTH_BUFFER_BIT);

		// Set the viewport (changed when the device is rotated for example).
		gl.glViewport(0, 0, renderer.getView().getWidth(),
				renderer.getView().getHeight());

		// Orthographic projection scaled by the current scale.
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Both axes span -1/scale to 1/scale; with scale 2 the visible range is -0.5 to 0.5.
		gl.glOrthof(-1.f / scale, 1.f / scale, -1.f / scale, 1.f / scale, -1.0f,
				1.0f);

		gl.glDisable(GL10.GL_DITHER);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		setupFrame(gl, this);

		StrokeList strokes = StrokeList.getInstance();
		// Size is read once before locking; get returns null past the end, so the loop stops early
		// if the list shrank meanwhile.
		int s = strokes.getStrokes().size();
		if (s > 0) {
			// Holds the renderer lock for the whole pass, so markDirty waits until drawing ends.
			synchronized (this) {
				for (int i=0;i<s;i++) {
					Stroke stroke = strokes.get(i);
					if (stroke == null) {
						break;
					}

					// Each stroke uses its tool's shared instance; begin sets GL state, then draw
					// uploads and draws.
					Tool tool = ToolFactory.create(stroke.getTool());

					tool.begin(gl, this, stroke);
					tool.draw(gl, this, stroke);
				}

				// Cleared only after a non-empty list has been drawn.
				dirty = false;
			}
		}

		fps.tick();

		// Runs after the strokes and the fps tick, so the action sees the finished frame. It is
		// taken under the lock, so an action set while it runs stays for the next frame.
		GlAction action;
		synchronized (this) {
			action = pendingAction;
			pendingAction = null;
		}
		if (action != null) {
			action.run(gl);
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		System.out.println("Surface created");
		// A new surface gets a new 1000-float buffer, which holds 500 points before it has to
		// grow.
		vertexBuffer = new VertexBuffer(1000);
		markDirty();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		System.out.println("Surface changed");
		markDirty();
	}

	public GLSurfaceView getView() {
		return view;
	}

	public VertexBuffer getVertexBuffer() {
		return vertexBuffer;
	}

	/**
	 * Synchronized with the drawing pass in onDrawFrame.
	 */
	public synchronized void markDirty() {
		this.dirty = true;
	}

	public float getScale() {
		return scale;
	}

	public synchronized void setPendingAction(GlAction action) {
		this.pendingAction = action;
	}

}
