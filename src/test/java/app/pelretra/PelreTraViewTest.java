/*
 * Draws PelreTraView on a canvas that records each circle and text with its colour instead of
 * painting, then checks what views built with 11, 12 and 14 draw over the circle and that a count
 * set from another thread shows in the next draw.
 */
package app.pelretra;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PelreTraViewTest {
    /** Draws the view, 40 dp square, and lists the circles and texts drawn, each with its colour. */
    private static List<String> draw(PelreTraView view) {
        // 40 dp in pixels, rounded the way DensityUtil.dpToPx rounds.
        int size = Math.round(40 * view.getResources().getDisplayMetrics().density);
        // Exact specs and layout give the view its size and bounds before draw.
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size, size);
        List<String> drawn = new ArrayList<>();
        // Other draw calls, including other drawText overloads, reach the bitmap and are not
        // listed.
        view.draw(new Canvas(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // Each entry reads like "circle 80808080": the kind or text, then paint.getColor()
                // as eight hex digits.
                drawn.add(String.format("circle %08x", paint.getColor()));
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(String.format("%s %08x", text, paint.getColor()));
            }
        });
        return drawn;
    }

    @Test
    public void eachModeDrawsWhatItNamesOverTheGreyCircle() throws InterruptedException {
        String circle = "circle 80808080";
        assertEquals(List.of(circle, "3 ffffffff"), draw(new PelreTraView(RuntimeEnvironment.getApplication(), 11)));
        assertEquals(List.of(circle, "Skip ffffffff"), draw(new PelreTraView(RuntimeEnvironment.getApplication(), 12)));
        PelreTraView both = new PelreTraView(RuntimeEnvironment.getApplication(), 14);
        assertEquals(List.of(circle, "Skip ffffffff", "3 ffffffff"), draw(both));

        Thread counter = new Thread(() -> both.setCountText("2"));
        counter.start();
        // join makes the thread's setCountText finish before the next draw reads the count.
        counter.join();
        assertEquals(List.of(circle, "Skip ffffffff", "2 ffffffff"), draw(both));
    }
}
