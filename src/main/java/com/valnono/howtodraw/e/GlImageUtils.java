package com.valnono.howtodraw.e;

import android.graphics.Bitmap;
import android.opengl.GLUtils;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Moves pixels between GL and bitmaps: reading the frame, saving it and loading textures.
 */
public class GlImageUtils {

	/**
	 * GL rows run bottom-up in RGBA byte order; the bitmap gets them top-down as ARGB.
	 */
	public static Bitmap readPixels(GL10 gl, int width, int height) {
		int[] rgba = new int[width * height];
		gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, IntBuffer.wrap(rgba));
		int[] argb = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int pixel = rgba[y * width + x];
				// Read as a little-endian int, RGBA bytes give ABGR: swap red and blue.
				argb[(height - 1 - y) * width + x] = (pixel & 0xff00ff00)
						| ((pixel << 16) & 0x00ff0000) | ((pixel >> 16) & 0xff);
			}
		}
		return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Writes the bitmap as PNG under fileName in the shared pictures folder.
	 */
	public static void save(GL10 gl, Bitmap bitmap, String fileName) {
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		folder.mkdirs();
		try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			System.out.println("Saved: " + fileName);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uploads the bitmap into a new texture and leaves that texture bound.
	 */
	public static void loadTexture(GL10 gl, Bitmap bitmap) {
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
	}
}
