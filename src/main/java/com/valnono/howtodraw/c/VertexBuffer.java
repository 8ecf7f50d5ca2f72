/*
 * Stages a stroke's points in a native-order direct float buffer, which GL reads as its vertex
 * array. One instance is reused for every stroke, so each upload overwrites the previous stroke's
 * data.
 */
package com.valnono.howtodraw.c;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import com.valnono.howtodraw.b.Stroke;

public class VertexBuffer {
    FloatBuffer buffer = null;
    private float[] array;
    /**
     * Size of both array and buffer in floats, at two floats per point.
     */
    private int capacity;

    public VertexBuffer(int initialCapacity) {
        allocate(initialCapacity);
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        ByteBuffer vbb = ByteBuffer.allocateDirect(capacity*4);
        vbb.order(ByteOrder.nativeOrder());
        buffer = vbb.asFloatBuffer();
        array = new float[capacity];
        System.out.println("Create buffer: " + capacity);
    }

    public int upload(Stroke stroke) {
        int pointCount;
        synchronized (stroke) {
            pointCount = stroke.pointCount();

            // Grows with 100 floats of slack. For example, 600 points need 1200 floats, which is
            // above 1000, so 1300 are allocated. Old contents are dropped, because every upload
            // rewrites them.
            if (pointCount * 2 > capacity) {
                allocate(pointCount * 2 + 100);
            }

            stroke.fillVertices(array, pointCount);
        }
        // Copies the whole array, including stale floats past this stroke; callers draw only
        // pointCount points. Rewinding to 0 lets GL read from the start, and lets the next put
        // begin there. The cast binds the call to Buffer.position.
        buffer.put(array);
        ((Buffer) buffer).position(0);

        return pointCount;
    }

    public FloatBuffer getBuffer() {
        return buffer;
    }
}
