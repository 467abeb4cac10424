/*
 * Draws a line with dotCount evenly spaced, labelled dots and turns a tap on the view into the
 * nearest dot. dotX is the only place positions are computed; drawing and hit testing share it, so
 * they always agree. The selection lives only in this view, and the listener is just told of it.
 * Taps count only while the view is clickable.
 */
package com.college.examination.phone.student.defined;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A row of dots on a line, one per step, each labelled with its question count (5, 10, ...).
 * A tap on a dot selects it and tells the listener its position.
 */
public class StepView extends View {

    /**
     * Receives the position of the dot tapped.
     */
    public interface OnStepListener {
        /**
         * The empty default body lets a listener be created without overriding anything.
         */
        default void onStepClick(int position) {
        }
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount = 1;
    /**
     * Index of the highlighted dot; starts at 0 and changes only through taps.
     */
    private int selected;
    /**
     * false draws labels above the line, true below it.
     */
    private boolean textBelowLine;
    private OnStepListener listener;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#E5E8EF"));
        linePaint.setStrokeWidth(SizeUtils.dp2px(2f));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(SizeUtils.sp2px(12f));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDotCount(int dotCount) {
        // Counts below 1 become 1, so there is always a dot 0 to draw and to select.
        this.dotCount = Math.max(dotCount, 1);
        invalidate();
    }

    public void setTextBelowLine(boolean textBelowLine) {
        this.textBelowLine = textBelowLine;
        invalidate();
    }

    public void setOnItemClickListener(OnStepListener listener) {
        this.listener = listener;
    }

    private float dotX(int i) {
        float pad = SizeUtils.dp2px(16f);
        // A single dot sits in the middle; otherwise the dots span the width minus 16dp on each
        // side. For example, width 400px, pad 32px and 3 dots give 32, 200 and 368.
        return dotCount == 1 ? getWidth() / 2f : pad + (getWidth() - 2 * pad) * i / (dotCount - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineY = getHeight() / 2f;
        float radius = SizeUtils.dp2px(6f);
        // drawText places text by its baseline. Below the line, the baseline sits one text size
        // under the dot's bottom plus 4px; above it, 4px over the dot's top.
        float textY = textBelowLine ? lineY + radius + textPaint.getTextSize() + 4 : lineY - radius - 4;
        // The line runs from the first to the last dot centre; with one dot it has zero length.
        canvas.drawLine(dotX(0), lineY, dotX(dotCount - 1), lineY, linePaint);
        for (int i = 0; i < dotCount; i++) {
            dotPaint.setColor(Color.parseColor(i == selected ? "#3D7EFF" : "#C9CED8"));
            canvas.drawCircle(dotX(i), lineY, radius, dotPaint);
            // Labels count in fives from 5: dot 0 shows 5 and dot 2 shows 15.
            canvas.drawText(String.valueOf((i + 1) * 5), dotX(i), textY, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the view is not clickable, View's default handling takes the event and no dot is
        // chosen.
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        // Only the finger lifting selects; down and move events are still claimed by the return
        // below, so this view receives the up event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < dotCount; i++) {
                // Nearest by horizontal distance; a tie keeps the lower index because the
                // comparison is strict. With dots at 32, 200 and 368, a tap at 116 is 84 from both
                // 32 and 200 and selects 0.
                if (Math.abs(event.getX() - dotX(i)) < Math.abs(event.getX() - dotX(nearest))) {
                    nearest = i;
                }
            }
            selected = nearest;
            invalidate();
            if (listener != null) {
                listener.onStepClick(nearest);
            }
        }
        return true;
    }
}
