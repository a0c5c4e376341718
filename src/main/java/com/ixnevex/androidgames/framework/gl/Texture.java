/*
 * Decodes the asset to a bitmap, uploads it to a newly generated texture name with nearest
 * filtering and recycles the bitmap, keeping only its width and height for TextureRegion. Like
 * bind, it makes GL calls, so it needs the GL context current on the calling thread.
 */
package com.ixnevex.androidgames.framework.gl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * A PNG from the app's assets, loaded into a GL texture.
 */
public class Texture {
	final GL10 gl;
	int textureId;
	public int width;
	public int height;
	
	public Texture(GL10 gl, AssetManager assets, String fileName) {
		this.gl = gl;
		Bitmap bitmap;
		try (InputStream in = assets.open(fileName)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		}
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		int[] textureIds = new int[1];
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];
		// texImage2D and the filter settings act on whichever texture is bound, so binding comes
		// first.
		bind();
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
		bitmap.recycle();
	}
	
	public void bind() {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}
}
