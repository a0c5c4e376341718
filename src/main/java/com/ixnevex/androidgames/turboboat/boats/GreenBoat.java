/*
 * Describes a boat that updates nothing per frame and draws one propeller-textured sprite at
 * flamePos1.
 */
package com.ixnevex.androidgames.turboboat.boats;

import com.ixnevex.androidgames.framework.gl.Animation;
import com.ixnevex.androidgames.framework.gl.SpriteBatcher;
import com.ixnevex.androidgames.framework.math.Vector3;
import com.ixnevex.androidgames.tbdfree.Assets;

import javax.microedition.khronos.opengles.GL10;

public class GreenBoat extends Boat
{

    Vector3 flamePos1 = new Vector3();

    public GreenBoat()
    {
        super(new float[] {0});
    }

    @Override
    public void update(float deltaTime)
    {

    }

    @Override
    public void render(GL10 gl, SpriteBatcher spriteBatcher)
    {
        // The paired push/pop calls leave the matrix stack as render found it.
        gl.glPushMatrix();
        gl.glTranslatef(flamePos1.x, flamePos1.y, flamePos1.z);
        gl.glPushMatrix();
        gl.glScalef(1f, 1f, 1f);
        spriteBatcher.beginBatch(Assets.propTex);
        spriteBatcher.drawSprite(0, 0, 1, 1,
                Assets.propAnim.getKeyFrame(1f, Animation.ANIMATION_LOOPING));
        spriteBatcher.endBatch();
        gl.glPopMatrix();
        gl.glPopMatrix();
    }

}
