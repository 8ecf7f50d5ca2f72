package com.valnono.howtodraw.render;

import android.opengl.GLSurfaceView;

import com.valnono.howtodraw.model.Model;
import com.valnono.howtodraw.model.Path;
import com.valnono.howtodraw.tool.Tool;
import com.valnono.howtodraw.util.Benchmark;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Redraws every model path each frame with the tool for its mode, then runs a one-shot frame
 * callback.
 */
public class RendererBase implements GLSurfaceView.Renderer {

    public static interface IFrameCallback {
        void frameDone(GL10 gl);
    }

    private static final int InitialBufferCapacity = 1000;
    BufferManager bufferManager;
    protected final GLSurfaceView view;
	// zoom level
	float zoom = 1.0f;
	boolean redraw = true;
	private Benchmark benchmark = new Benchmark(10000);
    public IFrameCallback callback =  null;

    public RendererBase(GLSurfaceView view) {
		this.view = view;
	}

	public void initFrame(GL10 gl, RendererBase t) {
		// clear display (multiple)
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glClear(GL10.GL_DEPTH_BUFFER_BIT);

		// display area
		int width = t.getView().getWidth();
		int height = t.getView().getHeight();
		gl.glViewport(0, 0, width, height);

		// projection matrix - the display area on the screen
		// normally full screen - view width and view height
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Zoom 2 shows -0.5 to 0.5 on each axis, so everything appears twice as large.
		gl.glOrthof(-1F / zoom, 1f / zoom, -1f / zoom, 1f / zoom, -1f, 1f);

		// Disable dithering
		gl.glDisable(GL10.GL_DITHER);
	}

	@Override
	public void onDrawFrame(GL10 gl) {

		initFrame(gl, this);

		Model model = Model.getInstance();

		// Counted once, so paths added during the pass wait for the next frame.
		int numberOfPaths = model.getPaths().size();

		if (numberOfPaths > 0) {

			// reset() locks the same monitor, so redraw changes never interleave with a drawing
			// pass.
			synchronized (this) {
				if (!redraw) {
				}
				// Redraw all paths
				// TODO: can redraw only last (new path)
                int begin = 0;
				for (int n = begin; n < numberOfPaths; n++) {

					Path path = model.getPath(n);

					// A null path ends the pass; later paths are not drawn this frame.
					if (path == null)
						break;

					Tool t = ToolFactory.create(path.getMode());

					t.setup(gl, this, path);
					t.draw(gl, this, path);
				}
				this.redraw = false;

			}
		}
		
		// Probe frame load timings
		benchmark.bench();

        // Taken and cleared under the lock before it runs, so each callback set fires for one
        // frame only and one set while it runs stays for the next frame.
        IFrameCallback done;
        synchronized (this) {
            done = callback;
            callback = null;
        }
        if (done != null) {
            done.frameDone(gl);
        }
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		System.out.println("Surface created");

		// Each new surface gets a new BufferManager with room for 1000 floats.
		bufferManager = new BufferManager(InitialBufferCapacity);

		reset();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		System.out.println("Surface changed");

		reset();
	}

	public GLSurfaceView getView() {
		return view;
	}

	public BufferManager getBufferManager() {
		return bufferManager;
	}

	public synchronized void reset() {
		redraw = true;
	}

	public void zoom(float f) {
		zoom = f;
		System.out.println("Zoom: " + f);
		reset();
	}

	public float getZoom() {
		return zoom;
	}

    public synchronized void setCallback(IFrameCallback callback) {
        this.callback = callback;
    }
}
