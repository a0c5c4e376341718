/*
 * Keeps the array a subclass passes, uncopied, and leaves update and render, which GameActivity
 * calls in that order each frame, to subclasses.
 */
package com.ixnevex.androidgames.turboboat.boats;

import com.ixnevex.androidgames.framework.gl.SpriteBatcher;

import javax.microedition.khronos.opengles.GL10;

public abstract class Boat
{
    final float[] values;

    public Boat(float[] values)
    {
        this.values = values;
    }

    public abstract void update(float deltaTime);

    public abstract void render(GL10 gl, SpriteBatcher spriteBatcher);
}
