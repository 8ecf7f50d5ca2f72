/*
 * Contract for drawing tools: setup prepares GL state and resources from a configuration, which
 * draw then relies on to render one path.
 */
package com.valnono.howtodraw.tool;

import com.valnono.howtodraw.model.IToolConfiguration;
import com.valnono.howtodraw.model.Path;
import com.valnono.howtodraw.render.RendererBase;

import javax.microedition.khronos.opengles.GL10;

public interface Tool {

	public void setup(GL10 gl, RendererBase r, IToolConfiguration conf);

	public void draw(GL10 gl, RendererBase r, Path p);
}
