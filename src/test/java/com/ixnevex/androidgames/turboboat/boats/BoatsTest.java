/*
 * For each boat with a props field, renders through RecordingGL before and after a 0.05 s update
 * and checks one sprite per propeller at its pos with a new u; GreenBoat's sprites must not change
 * at all.
 */
package com.ixnevex.androidgames.turboboat.boats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ixnevex.androidgames.framework.gl.SpriteBatcher;
import com.ixnevex.androidgames.tbdfree.Assets;
import com.ixnevex.androidgames.tbdfree.RecordingGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoatsTest
{
    private final RecordingGL gl = new RecordingGL();
    private final SpriteBatcher batcher = new SpriteBatcher(gl.gl, 1);

    private float[][] render(Boat boat)
    {
        gl.sprites.clear();
        boat.render(gl.gl, batcher);
        return gl.sprites.toArray(new float[0][]);
    }

    @Test
    public void updateTurnsEachPropellerAndRenderDrawsItInPlace() throws Exception
    {
        Assets.load(gl.gl, RuntimeEnvironment.getApplication());
        Boat[] boats = {new Devilfish(), new Moccasin(), new PowerBoat1(), new SpeedBoat(),
                new SwampBoat(), new Titanic()};
        for (Boat boat : boats)
        {
            // props must be declared in the boat's own class and not private, since get runs
            // without setAccessible from this package.
            Propeller[] props = (Propeller[]) boat.getClass().getDeclaredField("props").get(boat);
            float[][] before = render(boat);
            boat.update(0.05f);
            float[][] after = render(boat);
            assertEquals(props.length, after.length);
            for (int i = 0; i < props.length; i++)
            {
                // p.time should be 0.05 s times dir, which Propeller.update gives when the boat
                // passes 0.05 s and speed 1.
                Propeller p = props[i];
                assertArrayEquals(new float[] {p.pos.x, p.pos.y, p.pos.z},
                        new float[] {after[i][0], after[i][1], after[i][2]}, 0f);
                // The right propeller (x > 0) turns the other way.
                assertEquals(p.pos.x > 0 ? -0.05f : 0.05f, p.time, 1e-6f);
                // Index 3 is u of the first vertex, so the drawn frame must change.
                assertNotEquals(before[i][3], after[i][3], 1e-6f);
            }
            if (props.length == 2)
            {
                // The two props, at 0.05 and -0.05, must show different frames.
                assertNotEquals(after[0][3], after[1][3], 1e-6f);
            }
        }

        GreenBoat green = new GreenBoat();
        float[][] before = render(green);
        green.update(0.05f);
        // Rows are compared value by value, exactly.
        assertArrayEquals(before, render(green));
    }
}
