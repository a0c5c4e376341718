/*
 * Draws a translucent grey circle in the top-left corner, then white text at the view's centre: a
 * fixed skip label, a count string, or both stacked. The constructor fixes the mode and text sizes
 * and measures both strings; setCountText swaps and remeasures the count and schedules a redraw,
 * and onDraw positions each string from those bounds and the font metrics.
 */
package app.pelretra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import app.pelretra.util.DensityUtil;

public final class PelreTraView extends View {
    private Paint skipPaint, countPaint;
    private int layoutMode;
    private String skipText = "Skip";
    private String countText = "3";
    private Rect skipBounds, countBounds;

    public PelreTraView(Context context,int layoutMode) {
        super(context);
        this.layoutMode = layoutMode;

        skipPaint = new Paint();
        countPaint = new Paint();

        skipPaint.setAntiAlias(true);
        skipPaint.setStrokeWidth(3);
        // The stacked mode 14 uses smaller sizes, 13 and 16 dp, so two lines fit; every other mode
        // uses 15 and 18 dp.
        if (this.layoutMode == 14) {
            skipPaint.setTextSize(DensityUtil.dpToPx(getContext(), 13));
            countPaint.setTextSize(DensityUtil.dpToPx(getContext(),16));
        } else {
            skipPaint.setTextSize(DensityUtil.dpToPx(getContext(), 15));
            countPaint.setTextSize(DensityUtil.dpToPx(getContext(), 18));
        }
        skipPaint.setTextAlign(Paint.Align.LEFT);
        skipBounds = new Rect();
        // Bounds are measured here, and again when the count changes, and used in onDraw to centre
        // the text horizontally.
        skipPaint.getTextBounds(skipText,0,skipText.length(),skipBounds);

        countPaint.setAntiAlias(true);
        countPaint.setStrokeWidth(3);
        countPaint.setTextAlign(Paint.Align.LEFT);
        countBounds = new Rect();
        countPaint.getTextBounds(countText,0,countText.length(),countBounds);
    }

    /**
     * Remeasures the new string so centring uses its width; countText must not be null, since
     * length() is called on it. postInvalidate allows calls from threads other than the UI thread.
     */
    public final void setCountText(String countText){
        this.countText = countText;
        countPaint.getTextBounds(countText,0,countText.length(),countBounds);
        postInvalidate();
    }


    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The skip paint is reused: grey here for the circle, white below for the label, so the
        // circle must be drawn first.
        skipPaint.setARGB(128,128,128,128);
        canvas.drawCircle(DensityUtil.dpToPx(getContext(),20),DensityUtil.dpToPx(getContext(),20)
                ,DensityUtil.dpToPx(getContext(),20),skipPaint);

        skipPaint.setColor(Color.WHITE);
        countPaint.setColor(Color.WHITE);

        Paint.FontMetricsInt skipMetrics = skipPaint.getFontMetricsInt();
        // Centres the font's top-to-bottom box vertically (top is negative). For height 100, top
        // -40, bottom 10: (100 - 10 - 40)/2 + 40 = 65, so the box spans 25 to 75, centred on 50.
        int skipBaseline =
                (getMeasuredHeight() - skipMetrics.bottom + skipMetrics.top)/2 - skipMetrics.top;

        Paint.FontMetricsInt countMetrics = countPaint.getFontMetricsInt();
        int countBaseline =
                (getMeasuredHeight() - countMetrics.bottom + countMetrics.top)/2 - countMetrics.top;

        // 11: count only, 12: skip label only, 14: skip label above count
        switch (layoutMode) {
            case 11:
                canvas.drawText(countText,getMeasuredWidth()/2 - countBounds.width()/2,countBaseline
                        ,countPaint);
                break;
            case 12:
                canvas.drawText(skipText,getMeasuredWidth()/2 - skipBounds.width()/2,skipBaseline
                        ,skipPaint);
                break;
            case 14:
                // Stacks the two lines by scaling the centred baselines: a baseline of 65 becomes
                // 46.8 for the label and 85.8 for the count.
                canvas.drawText(skipText,getMeasuredWidth()/2 - skipBounds.width()/2
                        ,(float) (skipBaseline * 0.72),skipPaint);
                canvas.drawText(countText,getMeasuredWidth()/2 - countBounds.width()/2
                        ,(float) (countBaseline * 1.32),countPaint);
                break;
            // Any other mode draws only the circle.
            default:
                break;
        }
    }
}
