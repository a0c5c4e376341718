/*
 * Describes a boat with one propeller sprite set below centre at y = -0.2, z = 1.95; update hands
 * it each frame time and render draws its current animation frame there.
 */
package com.ixnevex.androidgames.turboboat.boats;

import com.ixnevex.androidgames.framework.gl.Animation;
import com.ixnevex.androidgames.framework.gl.SpriteBatcher;
import com.ixnevex.androidgames.framework.math.Vector3;
import com.ixnevex.androidgames.tbdfree.Assets;

import javax.microedition.khronos.opengles.GL10;

public class SpeedBoat extends Boat
{
    Propeller[] props = new Propeller[1];

    public SpeedBoat()
    {
        super(new float[] {0});

        props[0] = new Propeller(new Vector3(0f, -0.2f, 1.95f), 1);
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
            // Two pushes and two pops leave the matrix stack balanced, so later drawing is not
            // offset.
            gl.glPushMatrix();
            gl.glTranslatef(p.pos.x, p.pos.y, p.pos.z);

            gl.glPushMatrix();
            gl.glScalef(p.scale, p.scale, p.scale);

            spriteBatcher.beginBatch(Assets.propTex);
            // Drawn 1×1 at the local origin, so p.scale alone sets the sprite's size.
            spriteBatcher.drawSprite(0, 0, 1, 1,
                    Assets.propAnim.getKeyFrame(p.time, Animation.ANIMATION_LOOPING));
            spriteBatcher.endBatch();

            gl.glPopMatrix();
            gl.glPopMatrix();
        }
    }

}
