/*
 * A mutable vector whose set, add and rotate change it in place and return this, so calls chain
 * without new objects.
 */
package com.ixnevex.androidgames.framework.math;

public class Vector3 {
	public float x, y, z;
	
	public Vector3() {
	}
	
	public Vector3(float x, float y, float z) {
		set(x, y, z);
	}
	
	public Vector3 set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}
	
	public Vector3 set(Vector3 other) {
		return set(other.x, other.y, other.z);
	}
	
	public Vector3 add(float x, float y, float z) {
		return set(this.x + x, this.y + y, this.z + z);
	}
	
	public Vector3 add(Vector3 other) {
		return add(other.x, other.y, other.z);
	}
	
	/**
	 * Turns the vector by angle degrees about the axis, counter-clockwise when the axis points at
	 * the viewer (Rodrigues' formula).
	 */
	public Vector3 rotate(float angle, float axisX, float axisY, float axisZ) {
		// The axis is normalized, so any nonzero length works; a zero axis makes every component
		// NaN.
		float len = (float) Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);
		float ux = axisX / len, uy = axisY / len, uz = axisZ / len;
		double rad = Math.toRadians(angle);
		float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		float along = (ux * x + uy * y + uz * z) * (1 - cos);
		// All three arguments are computed from the old x, y and z before set writes any; for
		// example (1, 0, 0) turned 90 degrees about y becomes (0, 0, -1).
		return set(x * cos + (uy * z - uz * y) * sin + ux * along,
				y * cos + (uz * x - ux * z) * sin + uy * along,
				z * cos + (ux * y - uy * x) * sin + uz * along);
	}
}
