/*
 * Static slots for the textures, frames and region, null until load fills them; GameActivity calls
 * load from onSurfaceCreated, so each new GL context gets its own textures.
 */
package com.ixnevex.androidgames.tbdfree;

import android.content.Context;

import com.ixnevex.androidgames.framework.gl.Animation;
import com.ixnevex.androidgames.framework.gl.Texture;
import com.ixnevex.androidgames.framework.gl.TextureRegion;

import javax.microedition.khronos.opengles.GL10;

public class Assets {
	public static Texture propTex;
	public static Animation propAnim;
	public static Texture wakeTex;
	public static TextureRegion tracerPart;
	
	/**
	 * Loads the textures; called once the GL surface exists.
	 */
	public static void load(GL10 gl, Context context) {
		propTex = new Texture(gl, context.getAssets(), "prop.png");
		// Four 32 x 32 frames side by side, each showing the blades a further 45 degrees round.
		TextureRegion[] frames = new TextureRegion[4];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = new TextureRegion(propTex, i * 32, 0, 32, 32);
		}
		// At 0.05 s a frame the four frames take 0.2 s before repeating.
		propAnim = new Animation(0.05f, frames);
		
		wakeTex = new Texture(gl, context.getAssets(), "wake.png");
		tracerPart = new TextureRegion(wakeTex, 0, 0, 16, 16);
	}
}
