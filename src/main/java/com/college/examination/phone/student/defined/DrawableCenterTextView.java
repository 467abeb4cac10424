/*
 * Text view that centres its left compound drawable together with its text. Before drawing, it
 * measures the text, adds the drawable's width and padding, and shifts the canvas right by half of
 * the width left over. Only the left drawable is considered; without one, the view draws normally.
 */
package com.college.examination.phone.student.defined;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 用于在{@link TextView}内容居中的时候，修复Drawable 的位置，使其永远能在内容前面
 *
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // 获取Drawable，并计算文字占位大小，确定其需要向右移动的位置
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawable = null;
        if (drawables != null) {
            drawable = drawables[0];
            // Worked example: a width of 300, text of 100, a 24px drawable and padding of 8 give a
            // body of 132. The canvas then shifts by (300 - 132) / 2 = 84px.
            if (drawable != null) {
                // 计算文字占位的宽度
                float textWidth = getPaint().measureText(getText().toString());
                // 获取drawable与文字的间距
                int drawablePadding = getCompoundDrawablePadding();
                // 获取drawable的宽度
                int drawableWidth = drawable.getIntrinsicWidth();
                // 计算出来实际文字显示的宽度和Drawable的宽度
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // 设置Canvas需要移动的宽度
                canvas.translate(((getWidth() - bodyWidth) / 2.0f), 0);
            }
        }

        // super draws after the translation, so the drawable and the text are shifted together.
        super.onDraw(canvas);

    }
}
