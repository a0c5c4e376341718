/*
 * Advances time by elapsed seconds times speed and dir, and leaves it alone while stopped: 0.05 s
 * at speed 1 takes the right propeller to -0.05.
 */
package com.ixnevex.androidgames.turboboat.boats;

import com.ixnevex.androidgames.framework.math.Vector3;

/**
 * A propeller at pos. time picks its animation frame; dir is 1 for the left propeller and -1 for
 * the right, whose frames run backwards.
 */
public class Propeller
{
    public final Vector3 pos;
    public float scale = 1;
    public float time;
    final int dir;

    public Propeller(Vector3 pos, int dir)
    {
        this.pos = pos;
        this.dir = dir;
    }

    public void update(float deltaTime, boolean stopped, float speed)
    {
        if (stopped)
        {
            return;
        }
        time += deltaTime * speed * dir;
    }
}
