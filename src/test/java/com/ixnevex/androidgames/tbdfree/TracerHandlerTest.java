/*
 * Steps TracerHandler with chosen seconds and water shifts and checks, through the translations
 * RecordingGL records, when tracers appear, where, how the shift moves them and that Tracer
 * objects come back after landing and taking off.
 */
package com.ixnevex.androidgames.tbdfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ixnevex.androidgames.framework.gl.SpriteBatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TracerHandlerTest {
	private final RecordingGL gl = new RecordingGL();
	private final SpriteBatcher batcher = new SpriteBatcher(gl.gl, 1);
	private final User user = new User();
	private final TracerHandler handler = new TracerHandler(user);
	
	/** The places of the sprites that render draws. */
	private List<float[]> render() {
		gl.sprites.clear();
		handler.render(gl.gl, batcher);
		List<float[]> places = new ArrayList<>();
		for (float[] sprite : gl.sprites) places.add(Arrays.copyOf(sprite, 3));
		return places;
	}
	
	@Test
	public void releasesTwoTracersAtTheRearCornersWhileRaisedAndPoolsThem() {
		Assets.load(gl.gl, RuntimeEnvironment.getApplication());
		// A new User is at height 0, and nothing is drawn even after 0.1 s.
		handler.update(0.1f, 0f);
		assertEquals(0, render().size());
		
		// Turned 90 degrees about y in all, the rear corners (-0.5, 0, 1) and (0.5, 0, 1) come to
		// (1, 0, 0.5) and (1, 0, -0.5).
		user.position.set(0f, 1f, 0f);
		user.orientation.set(0f, 60f, 0f);
		user.trickHand.orien.set(0f, 30f, 0f);
		// 0.01 s in the air draws nothing yet; 0.025 s more brings the pair.
		handler.update(0.01f, 0f);
		assertEquals(0, render().size());
		handler.update(0.025f, 0f);
		List<float[]> sprites = render();
		assertEquals(2, sprites.size());
		// render walks the list backwards: right corner first.
		assertArrayEquals(new float[] {1f, 1f, -0.5f}, sprites.get(0), 1e-5f);
		assertArrayEquals(new float[] {1f, 1f, 0.5f}, sprites.get(1), 1e-5f);
		
		// 0.03 s more with a shift of 0.5 adds a pair; the oldest tracer, drawn last, moves from z
		// 0.5 to 1.
		handler.update(0.03f, 0.5f);
		sprites = render();
		assertEquals(4, sprites.size());
		assertEquals(1f, sprites.get(3)[2], 1e-5f);
		
		// Copied before the next updates, for identity checks later.
		List<TracerHandler.Tracer> released = new ArrayList<>(handler.tracers);
		user.position.set(0f, 0f, 0f);
		handler.update(0.36f, 0f);
		assertEquals(0, render().size());
		user.position.set(0f, 1f, 0f);
		handler.update(0.03f, 0f);
		// After landing, 0.36 s with nothing drawn, and taking off again, the first released
		// tracers are handed back in their old order.
		assertSame(released.get(0), handler.tracers.get(0));
		assertSame(released.get(1), handler.tracers.get(1));
	}
}
