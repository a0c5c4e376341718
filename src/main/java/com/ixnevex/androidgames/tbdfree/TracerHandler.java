/*
 * Leaves a fading trail behind the user while its height is at least 0.15. Every RELEASE_DELAY
 * seconds, update emits a pair of pooled tracers at the user's two rear corners. Each frame, every
 * tracer moves along z by distElapsed and shrinks and fades, and it returns to the pool once fully
 * transparent. render draws each tracer as a tinted, scaled sprite at its position.
 */
package com.ixnevex.androidgames.tbdfree;

import com.ixnevex.androidgames.framework.Pool;
import com.ixnevex.androidgames.framework.Pool.PoolObjectFactory;
import com.ixnevex.androidgames.framework.gl.SpriteBatcher;
import com.ixnevex.androidgames.framework.math.Vector3;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class TracerHandler {
	final float FADE_TIME = 0.35f;
	/**
	 * Scale and transparency both fall by this much per second, so they go from 1 to 0 in 0.35 s;
	 * a 0.0167 s frame removes about 0.048.
	 */
	final float FADE_RATE = 1f / FADE_TIME;
	float RELEASE_DELAY = 0.03f;
	
	final User user;
	final Pool<Tracer> pool;
	final ArrayList<Tracer> tracers;
	float stateTime;
	Vector3 userOrien;
	Vector3 rootPos;
	Vector3 tempPos;
	
	
	public class Tracer {
		Vector3 pos = new Vector3();
		float transparency = 1f;
		float scale = 1f;
		
		public void update(float deltaTime, float distElapsed) {
			pos.add(0f, 0f, distElapsed);
			scale -= (FADE_RATE * deltaTime);
			if (scale < 0f) scale = 0f;
			transparency -= (FADE_RATE * deltaTime);
			if (transparency < 0f) transparency = 0f;
		}
		
		public void set(Vector3 root) {
			transparency = 1f;
			pos.set(root);
			scale = 1f;
		}
	}
	
	public TracerHandler(User user) {
		this.user = user;
		
		PoolObjectFactory<Tracer> tFac = new PoolObjectFactory<Tracer>() {
			@Override
			public Tracer createObject() {
				return new Tracer();
			}
		};
		pool = new Pool<Tracer>(tFac, 40);
		tracers = new ArrayList<Tracer> (40);
		userOrien = new Vector3();
		rootPos = new Vector3();
		tempPos = new Vector3();
	}
	
	public void update(float deltaTime, float distElapsed) {
		updateRelease(deltaTime);
		updateTracers(deltaTime, distElapsed);
	}
	
	private void updateRelease(float deltaTime) {
		// Below this height no tracers are emitted and the release timer stops advancing.
		if (user.position.y < 0.15f) return;
		stateTime += deltaTime;
		if (stateTime >= RELEASE_DELAY) {
			// Resetting to zero instead of subtracting drops leftover time, so each update emits
			// at most one pair.
			stateTime = 0;
			// This has to be set before releaseTracer, which rotates both offsets by it.
			userOrien.set(user.orientation).add(user.trickHand.orien);
			releaseTracer();
		}
	}
	
	private void updateTracers(float deltaTime, float distElapsed) {
		if (tracers.size() > 0) {
			Tracer t;
			// Walking backward means freeTracer's removal does not shift entries not yet visited.
			for (int i = tracers.size() - 1; i >= 0; i--) {
				t = tracers.get(i);
				t.update(deltaTime, distElapsed);
				if (t.transparency <= 0) {
					freeTracer(i);
				}
			}
		}
	}
	
	private void releaseTracer() {
		tempPos.set(-user.width/2, 0, user.length/2);
		// Rotations are applied about x, then y, then z.
		tempPos.rotate(userOrien.x, 1, 0, 0); 
		tempPos.rotate(userOrien.y, 0, 1, 0);
		tempPos.rotate(userOrien.z, 0, 0, 1);
		Tracer tl = pool.newObject();
		// rootPos is shared scratch space, and set copies it into the tracer's own pos.
		tl.set(rootPos.set(user.position).add(tempPos));
		tracers.add(tl);
		
		tempPos.set(user.width/2, 0, user.length/2);
		tempPos.rotate(userOrien.x, 1, 0, 0); 
		tempPos.rotate(userOrien.y, 0, 1, 0);
		tempPos.rotate(userOrien.z, 0, 0, 1);
		Tracer tr = pool.newObject();
		tr.set(rootPos.set(user.position).add(tempPos));
		tracers.add(tr);
	}
	
	public void freeTracer(int index) {
		pool.free(tracers.get(index));
		tracers.remove(index);
	}
	
	public void render(GL10 gl, SpriteBatcher batcher) {
		if (tracers.size() > 0) {
			Tracer t;
			for (int i = tracers.size() - 1; i >= 0; i--) {
				t = tracers.get(i);
				gl.glPushMatrix();
				gl.glTranslatef(t.pos.x, t.pos.y, t.pos.z);
				gl.glColor4f(0.75f, 0.75f, 1f, t.transparency);
				batcher.beginBatch(Assets.wakeTex);
					batcher.drawSprite(0, 0, 0.15f * t.scale, 0.15f * t.scale, Assets.tracerPart);
				batcher.endBatch();
				gl.glPopMatrix();
			}
			// Resets the color to opaque white so later drawing is not tinted or faded.
			gl.glColor4f(1f, 1f, 1f, 1f);
		}
	}
}
