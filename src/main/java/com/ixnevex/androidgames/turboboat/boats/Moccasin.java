/*
 * Describes a boat with one propeller sprite raised at y = 0.4 near z = 1.45; update passes it
 * each frame time and render draws its current frame at that offset and scale.
 */
package com.ixnevex.androidgames.turboboat.boats;

import com.ixnevex.androidgames.framework.gl.Animation;
import com.ixnevex.androidgames.framework.gl.SpriteBatcher;
import com.ixnevex.androidgames.framework.math.Vector3;
import com.ixnevex.androidgames.tbdfree.Assets;

import javax.microedition.khronos.opengles.GL10;

public class Moccasin extends Boat
{
    Propeller[] props = new Propeller[1];
    public Moccasin()
    {
        super(new float[] {0});

        props[0] = new Propeller(new Vector3(0f, 0.4f, 1.45f), 1);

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
        // Depth testing is switched on before drawing and left on afterwards, since GL state
        // persists past this call.
        gl.glEnable(GL10.GL_DEPTH_TEST);

        // render props
        for (Propeller p : props)
        {
            // Nested push/pop pairs undo the translation and scale after each sprite.
            gl.glPushMatrix();
            gl.glTranslatef(p.pos.x, p.pos.y, p.pos.z);

            gl.glPushMatrix();
            gl.glScalef(p.scale, p.scale, p.scale);

            spriteBatcher.beginBatch(Assets.propTex);
            // p.time selects the looping animation frame for the 1×1 sprite at the local origin.
            spriteBatcher.drawSprite(0, 0, 1, 1,
                    Assets.propAnim.getKeyFrame(p.time, Animation.ANIMATION_LOOPING));
            spriteBatcher.endBatch();

            gl.glPopMatrix();
            gl.glPopMatrix();
        }
    }

}
