/*
 * Divides pixel bounds by the texture size: x 32 and width 32 on a 128-pixel-wide texture give u1
 * 0.25 and u2 0.5.
 */
package com.ixnevex.androidgames.framework.gl;

/**
 * A rectangle of a texture, given in pixels and kept as texture coordinates.
 */
public class TextureRegion {
	public final float u1, v1, u2, v2;
	
	public TextureRegion(Texture texture, float x, float y, float width, float height) {
		u1 = x / texture.width;
		v1 = y / texture.height;
		u2 = u1 + width / texture.width;
		v2 = v1 + height / texture.height;
	}
}
