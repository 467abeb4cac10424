/*
 * View whose setters keep its values in range: setMax and setProgress clamp and redraw. onDraw
 * paints the full-width track, then a fill of the same height over it from the left.
 */
package com.college.examination.phone.student.defined;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat horizontal progress bar: a grey rounded track, filled from the left by progress / max.
 */
public class HorizontalProgressBarView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * At least 1, so the division in onDraw never divides by zero.
     */
    private int max = 1;
    private int progress;

    public HorizontalProgressBarView(Context context) {
        this(context, null);
    }

    public HorizontalProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E8EF"));
        progressPaint.setColor(Color.parseColor("#FFC85D"));
    }

    public void setMax(int max) {
        // Values below 1 become 1. progress is not clamped again here, so call setMax before
        // setProgress to keep progress within max.
        this.max = Math.max(max, 1);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..max: with max 10, setProgress(15) stores 10 and setProgress(-3) stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as corner radius gives fully rounded ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            // For example, width 200, progress 3 and max 10 end the fill at 60; the float cast
            // keeps 3 / 10 from being integer-divided to 0.
            rect.right = getWidth() * (float) progress / max;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
