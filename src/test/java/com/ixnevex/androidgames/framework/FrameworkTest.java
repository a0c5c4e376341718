/*
 * Checks Animation's frame choice on the prop animation, loaded through RecordingGL, and Pool's
 * reuse order and size limit.
 */
package com.ixnevex.androidgames.framework;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.ixnevex.androidgames.framework.gl.Animation;
import com.ixnevex.androidgames.tbdfree.Assets;
import com.ixnevex.androidgames.tbdfree.RecordingGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	@Test
	public void animationLoopsBothWaysOrStaysOnTheLastFrame() {
		Assets.load(new RecordingGL().gl, RuntimeEnvironment.getApplication());
		Animation anim = Assets.propAnim; // four frames of 0.05 s
		int looping = Animation.ANIMATION_LOOPING;
		assertNotSame(anim.getKeyFrame(0f, looping), anim.getKeyFrame(0.06f, looping));
		// 0.06 / 0.05 floors to 1, and 0.26 gives 5, which wraps to 1 of four.
		assertSame(anim.getKeyFrame(0.06f, looping), anim.getKeyFrame(0.26f, looping));
		// -0.01 floors to -1 and wraps to 3, as 0.16 gives.
		assertSame(anim.getKeyFrame(0.16f, looping), anim.getKeyFrame(-0.01f, looping));
		// -0.46 floors to -10, which wraps to 2, as 0.11 gives.
		assertSame(anim.getKeyFrame(0.11f, looping), anim.getKeyFrame(-0.46f, looping));
		assertSame(anim.getKeyFrame(0.16f, looping), anim.getKeyFrame(10f, Animation.ANIMATION_NONLOOPING));
	}
	
	@Test
	public void poolHandsBackFreedObjectsAndKeepsAtMostMaxSize() {
		// Pool of one: freeing second after first keeps only first, so first comes back and the
		// next object is new.
		Pool<Object> pool = new Pool<Object>(Object::new, 1);
		Object first = pool.newObject();
		Object second = pool.newObject();
		assertNotSame(first, second);
		pool.free(first);
		pool.free(second);
		assertSame(first, pool.newObject());
		Object third = pool.newObject();
		assertNotSame(first, third);
		assertNotSame(second, third);
	}
}
