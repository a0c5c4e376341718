/*
 * Rounds dp times the display density to the nearest pixel: 3 dp at density 1.5 is 4.5, which
 * becomes 5.
 */
package app.pelretra.util;

import android.content.Context;

/**
 * Turns density-independent pixels into pixels for the display that the context belongs to.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
