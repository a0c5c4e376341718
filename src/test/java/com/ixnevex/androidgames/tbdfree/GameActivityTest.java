/*
 * Builds GameActivity under Robolectric, calls the renderer callbacks by hand with RecordingGL,
 * and compares the translation of the first sprites drawn before and after a tap.
 */
package com.ixnevex.androidgames.tbdfree;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Test
	public void framesDrawTheBoatsPropellersAndATapMovesToTheNextBoat() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		RecordingGL gl = new RecordingGL();
		activity.onSurfaceCreated(gl.gl, null);
		activity.onSurfaceChanged(gl.gl, 480, 800);
		activity.onDrawFrame(gl.gl);
		// Devilfish's two propellers come first, before any tracer.
		assertArrayEquals(new float[] {-0.3f, 0f, 2f}, Arrays.copyOf(gl.sprites.get(0), 3), 0f);
		// Only the first three values, the translation, are compared, and exactly; texture
		// coordinates vary with elapsed time.
		assertArrayEquals(new float[] {0.3f, 0f, 2f}, Arrays.copyOf(gl.sprites.get(1), 3), 0f);
		
		// Only the up event of the tap advances boatIndex, here from Devilfish to GreenBoat.
		Device.tap(activity);
		gl.sprites.clear();
		activity.onDrawFrame(gl.gl);
		// GreenBoat's one propeller sits at the origin.
		assertArrayEquals(new float[] {0f, 0f, 0f}, Arrays.copyOf(gl.sprites.get(0), 3), 0f);
	}
}
