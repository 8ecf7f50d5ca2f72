/*
 * Contract the renderer uses for each stroke: begin sets GL state from the stroke's width, then
 * draw uploads and draws its points.
 */
package com.valnono.howtodraw.d;

import com.valnono.howtodraw.b.Sized;
import com.valnono.howtodraw.b.Stroke;
import com.valnono.howtodraw.c.CanvasRenderer;

import javax.microedition.khronos.opengles.GL10;

public interface Tool {
	public void begin(GL10 gl, CanvasRenderer renderer, Sized stroke);
	public void draw(GL10 gl, CanvasRenderer renderer, Stroke stroke);
}
