/*
 * Maps elapsed seconds to one of a fixed set of texture regions, frameDuration seconds apiece,
 * wrapping or clamping by mode.
 */
package com.ixnevex.androidgames.framework.gl;

public class Animation {
	public static final int ANIMATION_LOOPING = 0;
	public static final int ANIMATION_NONLOOPING = 1;
	
	final TextureRegion[] keyFrames;
	final float frameDuration;
	
	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}
	
	/**
	 * Looping runs the frames backwards for negative times; otherwise the last frame stays.
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		// floor, unlike a cast, rounds down for negative times: -0.01 s at 0.05 s a frame gives
		// -1, which floorMod then turns into 3 of four frames.
		int frameNumber = (int) Math.floor(stateTime / frameDuration);
		if (mode == ANIMATION_LOOPING) {
			frameNumber = Math.floorMod(frameNumber, keyFrames.length);
		} else {
			// Clamping also holds frame 0 for any negative time.
			frameNumber = Math.max(0, Math.min(keyFrames.length - 1, frameNumber));
		}
		return keyFrames[frameNumber];
	}
}
