/*
 * Taps with down and up at the same instant and place, where a real finger lifts later;
 * GameActivity acts only on the up.
 */
package com.ixnevex.androidgames.tbdfree;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Stand-in for the phone: under Robolectric it starts GameActivity as the launcher would, plays the
 * GL thread's part with RecordingGL (surface created, size changed, then a frame about every 20 ms),
 * taps through the seven boats and prints, for each frame, the boat and the sprites drawn and where.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
	@Test
	public void run() throws InterruptedException {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		RecordingGL gl = new RecordingGL();
		activity.onSurfaceCreated(gl.gl, null);
		activity.onSurfaceChanged(gl.gl, 480, 800);
		for (int boat = 0; boat < activity.boats.length; boat++) {
			for (int frame = 0; frame < 4; frame++) {
				Thread.sleep(20);
				gl.sprites.clear();
				activity.onDrawFrame(gl.gl);
				StringBuilder line = new StringBuilder(
						activity.boats[activity.boatIndex].getClass().getSimpleName() + ":");
				for (float[] s : gl.sprites) {
					line.append(String.format(" (%.2f, %.2f, %.2f) frame u %.2f", s[0], s[1], s[2], s[3]));
				}
				System.out.println(line);
			}
			tap(activity);
		}
	}
	
	/** A finger down and up on the screen. */
	public static void tap(Activity activity) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 240f, 400f, 0));
		}
	}
}
