package com.valnono.howtodraw.render;

import com.valnono.howtodraw.model.Path;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/* *
 * Manager of vertices buffer which holds vertices for path rendering.
 *
 * Can re-create buffer
 * */
public class BufferManager {

	private int size;
	FloatBuffer buffer = null;
	private float[] vertexlist;

	static final int Delta = 100;

	/* *
	 * Constructor. Specify initial buffer capacity
	 * */
	public BufferManager(int initialCapacity) {
		create(initialCapacity);
	}


	/**
	 * n counts floats, 4 bytes each; native order because OpenGL reads this direct memory as-is.
	 */
	private void create(int n) {
		size = n;
		ByteBuffer vbb = ByteBuffer.allocateDirect(n * 4);
		vbb.order(ByteOrder.nativeOrder());
		buffer = vbb.asFloatBuffer();

		vertexlist = new float[n];
		System.out.println("Create buffer: " + n);
	}

	/* * Store path into buffer.
	 * Update buffer capacity if needed
	 * */
	public int set(Path path) {
		int n;
		synchronized (path) {
			n = path.size();

			// re-create buffer
			if (n * 2 > size) {
				create(n * 2 + Delta);
			}
			path.saveTo(vertexlist, n);
		}
		// Fills the buffer exactly; floats past 2*n are leftovers, so draw only the returned n
		// points.
		buffer.put(vertexlist);
		((Buffer) buffer).position(0);
		return n;
	}

	/* *
	 * Get reference to the buffer
	 * */
	public FloatBuffer getBuffer() {
		return buffer;
	}

}
