/*
 * Ignores every call but the four below: glGetError gives 0 and glGetString null, where a real
 * GL10 reports errors and returns the driver's strings.
 */
package com.ixnevex.androidgames.tbdfree;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 1.0: a GL10 that draws nothing. It hands out texture names
 * from glGenTextures and notes each sprite that glDrawElements draws: x, y, z of the latest
 * glTranslatef, then u, v of its first vertex.
 */
public class RecordingGL implements InvocationHandler {
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] {GL10.class}, this);
	public final List<float[]> sprites = new ArrayList<float[]>();
	private int textureNames;
	private float[] translation = new float[3];
	private FloatBuffer texCoords;
	
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("glGenTextures")) {
			int[] names = (int[]) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) names[(Integer) args[2] + i] = ++textureNames;
		} else if (name.equals("glTranslatef")) {
			translation = new float[] {(Float) args[0], (Float) args[1], (Float) args[2]};
		} else if (name.equals("glTexCoordPointer")) {
			texCoords = (FloatBuffer) args[3];
		} else if (name.equals("glDrawElements")) {
			for (int i = 0; i < (Integer) args[1] / 6; i++) {
				int at = texCoords.position() + i * 16;
				sprites.add(new float[] {translation[0], translation[1], translation[2],
						texCoords.get(at), texCoords.get(at + 1)});
			}
		}
		Class<?> type = method.getReturnType();
		return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
	}
}
