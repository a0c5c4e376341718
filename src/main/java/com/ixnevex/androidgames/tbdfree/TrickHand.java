/*
 * Only holds the vector; the field is final, so callers set its components in place.
 */
package com.ixnevex.androidgames.tbdfree;

import com.ixnevex.androidgames.framework.math.Vector3;

/**
 * The turn that the trick under way adds to the user's orientation, in degrees about x, y and z.
 */
public class TrickHand {
	public final Vector3 orien = new Vector3();
}
