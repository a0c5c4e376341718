/*
 * Collects quads between beginBatch, which binds their one texture and rewinds the vertex buffer,
 * and endBatch, which points GL at the interleaved data and draws it with indices built once for
 * maxSprites quads, the most a batch can hold.
 */
package com.ixnevex.androidgames.framework.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Gathers textured quads, four vertices of x, y, u, v each, and draws them in one call.
 */
public class SpriteBatcher {
	/**
	 * Bytes per vertex (four floats of four bytes), used as the stride.
	 */
	static final int VERTEX_SIZE = 4 * 4;
	final GL10 gl;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	int numSprites;
	
	public SpriteBatcher(GL10 gl, int maxSprites) {
		this.gl = gl;
		vertices = ByteBuffer.allocateDirect(maxSprites * 4 * VERTEX_SIZE)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		indices = ByteBuffer.allocateDirect(maxSprites * 6 * 2)
				.order(ByteOrder.nativeOrder()).asShortBuffer();
		for (int i = 0; i < maxSprites; i++) {
			// Quad i uses vertices 4i to 4i+3 as triangles 0-1-2 and 2-3-0.
			short j = (short) (i * 4);
			indices.put(new short[] {j, (short) (j + 1), (short) (j + 2), (short) (j + 2), (short) (j + 3), j});
		}
		indices.flip();
	}
	
	public void beginBatch(Texture texture) {
		texture.bind();
		numSprites = 0;
		vertices.clear();
	}
	
	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		float x1 = x - width / 2, y1 = y - height / 2;
		float x2 = x + width / 2, y2 = y + height / 2;
		// v2 on the bottom edge keeps the image upright, since bitmap rows run top to bottom.
		vertices.put(x1).put(y1).put(region.u1).put(region.v2);
		vertices.put(x2).put(y1).put(region.u2).put(region.v2);
		vertices.put(x2).put(y2).put(region.u2).put(region.v1);
		vertices.put(x1).put(y2).put(region.u1).put(region.v1);
		numSprites++;
	}
	
	public void endBatch() {
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, VERTEX_SIZE, vertices);
		// Texture coordinates start two floats into each vertex.
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, VERTEX_SIZE, vertices);
		indices.position(0);
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
