/*
 * Describes a boat with two propeller sprites mirrored at x = -0.6 and 0.6 with opposite sign
 * arguments, both at z = 1.3; update passes each the frame time and render draws each at its own
 * offset and scale.
 */
package com.ixnevex.androidgames.turboboat.boats;

import com.ixnevex.androidgames.framework.gl.Animation;
import com.ixnevex.androidgames.framework.gl.SpriteBatcher;
import com.ixnevex.androidgames.framework.math.Vector3;
import com.ixnevex.androidgames.tbdfree.Assets;

import javax.microedition.khronos.opengles.GL10;

public class PowerBoat1 extends Boat
{
    Propeller[] props = new Propeller[2];

    public PowerBoat1()
    {
        super(new float[] {0});

        props[0] = new Propeller(new Vector3(-0.6f, 0f, 1.3f), 1);
        props[1] = new Propeller(new Vector3(0.6f, 0f, 1.3f), -1);
    }

    @Override
    public void update(float deltaTime)
    {
        for (Propeller p : props)
        {
            p.update(deltaTime, false, 1f);
        }

    }

    @Override
    public void render(GL10 gl, SpriteBatcher spriteBatcher)
    {
        // render props
        for (Propeller p : props)
        {
            // Pushing before the translate and popping after drawing keeps one propeller's offset
            // and scale from carrying into the next.
            gl.glPushMatrix();
            gl.glTranslatef(p.pos.x, p.pos.y, p.pos.z);

            gl.glPushMatrix();
            gl.glScalef(p.scale, p.scale, p.scale);

            spriteBatcher.beginBatch(Assets.propTex);
            spriteBatcher.drawSprite(0, 0, 1, 1,
                    Assets.propAnim.getKeyFrame(p.time, Animation.ANIMATION_LOOPING));
            spriteBatcher.endBatch();

            gl.glPopMatrix();
            gl.glPopMatrix();
        }
    }

}
