/*
 * Mutable state shared by reference: the final vectors are changed in place, and the craft
 * defaults to 1 wide by 2 long.
 */
package com.ixnevex.androidgames.tbdfree;

import com.ixnevex.androidgames.framework.math.Vector3;

/**
 * The rider and the craft: where it is, how it is turned (degrees about x, y and z) and its size.
 */
public class User {
	public final Vector3 position = new Vector3();
	public final Vector3 orientation = new Vector3();
	public float width = 1f;
	public float length = 2f;
	public final TrickHand trickHand = new TrickHand();
}
