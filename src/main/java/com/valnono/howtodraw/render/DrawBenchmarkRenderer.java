/*
 * Draws a fixed random line strip of 3000 vertices on every frame and prints the frame rate about
 * every ten seconds, as a drawing-speed benchmark. onSurfaceCreated builds the vertex buffer that
 * each onDrawFrame reuses, and setColor changes the colour used from the next frame.
 */
package com.valnono.howtodraw.render;

import android.opengl.GLSurfaceView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class DrawBenchmarkRenderer implements GLSurfaceView.Renderer {

	private static final int NumberOfLines = 3000;
	private float r = 0.5f;
	private float g = 0.5f;
	private float b = 0.5f;

	private FloatBuffer vertexBuffer = null;

	private final GLSurfaceView view;

	public DrawBenchmarkRenderer(GLSurfaceView view) {
		this.view = view;
	}
	
	@Override
	public void onDrawFrame(GL10 gl) {
		// clear display
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		// display area
		int width = view.getWidth();
		int height = view.getHeight();
		gl.glViewport(0, 0, width, height);

		// projection matrix - the display area on the screen
		// normally full screen - view width and view height
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glOrthof(-1F, 1f, -1f, 1f, -1f, 1f);
		gl.glLoadIdentity();

		// Switch to model view and disable dithering
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glDisable(GL10.GL_DITHER);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glColor4f(r, g, b, 1.0f);

		// Each vertex is two floats, so 6000 floats give 3000 vertices.
		int n = vertexBuffer.capacity() / 2;
		// A line strip joins consecutive vertices, so 3000 vertices draw 2999 segments.
		gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, n);

		// Probe frame load timings
		long time = System.currentTimeMillis();

		count++;
		long delta = time - intervalStart;
		// With intervalStart at 0, the first frame reports at once and only starts the interval.
		// Later reports cover just over ten seconds; for example, 600 frames in 10010 ms prints 59
		// FPS after integer division.
		if (delta > 10000) {
			System.out.println("Performance: " + count + " in " + delta + "ms = " + count * 1000 / delta + " FPS");
			count = 0;
			intervalStart = time;
		}

	}

	long intervalStart = 0;
	
	int count;

	Random rand = new Random();

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

		// depth test
		gl.glEnable(GL10.GL_DEPTH_TEST);

		// Enabled once here, so that each frame's glVertexPointer and glDrawArrays can read from
		// the client vertex array.
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		setAllBuffers();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		float ratio = (float) width / height;

		// Setup projection
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glFrustumf(-ratio, ratio, -1f, 1f, 1f, 10f);
	}

	private void setAllBuffers() {

		// initial canvas
		int n = NumberOfLines;
		float[] vertexlist = new float[n * 2];

		for (int i = 0; i < n; i++) {
			// nextFloat gives values from 0 to 1, which are scaled to the range -1 to 1.
			float x = rand.nextFloat() * 2f - 1f;
			float y = rand.nextFloat() * 2f - 1f;

			vertexlist[2 * i + 0] = x;
			vertexlist[2 * i + 1] = y;
		}

		ByteBuffer vbb = ByteBuffer.allocateDirect(vertexlist.length * 4);
		vbb.order(ByteOrder.nativeOrder());
		vertexBuffer = vbb.asFloatBuffer();
		vertexBuffer.put(vertexlist);
		((Buffer) vertexBuffer).position(0);

	}

	public void setColor(float r, float g, float b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
