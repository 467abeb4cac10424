/*
 * Draws a semicircular score gauge: a track arc over the top half of arcRect, a progress arc and a
 * white ring dot that follow an animated fraction of max, and three centered text lines.
 * onSizeChanged builds arcRect from the view size, and onDraw needs it. setProgress starts a
 * ValueAnimator that ramps animatedValue from 0 to progress over 1800 ms, calling postInvalidate
 * on each frame. The arc and dot therefore grow over time, while the printed number shows the
 * final progress at once.
 */
package com.college.examination.phone.student.defined;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.blankj.utilcode.util.SizeUtils;

/**
 * @Description: 半圆形自定义View
 */
public class SemicircleView extends View {
    /**
     * All of these are created once in initPaints except dotPaint, which onDraw creates again on
     * every frame.
     */
    public Paint trackPaint, progressPaint,labelPaint,scorePaint,subtitlePaint,dotPaint;
    /**
     * Divisor for both the arc sweep and the dot position, so both scale animatedValue by the same
     * fraction.
     */
    public int max = 0;
    public int progress = 0;
    public String text ="答对";//中间上方显示
    public String totalTopic ="";//中间下方显示
    public int viewWidth;
    public int viewHeight;
    public RectF arcRect;
    /**
     * Pixel inset from each edge of the view, added on top of padding, when arcRect is built.
     */
    public int arcMargin = 40;
    public int dotRadius = SizeUtils.dp2px(6);
    /**
     * Filled by PathMeasure.getPosTan, with x at index 0 and y at index 1.
     */
    public float []dotPosition = new float[2]; //dotPosition为小球两坐标
    /**
     * Current animator output, running from 0 up to the progress value captured when the animation
     * started.
     */
    public float animatedValue = 0;
    public ValueAnimator animator;

    public SemicircleView(Context context) {
        super(context);
        initPaints();
    }
    public SemicircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SemicircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * The progress stroke is 12dp and the track is 10dp, so the progress arc fully covers the
     * track under it. The method ends by calling startAnimation while progress is still 0, so that
     * first animation runs from 0 to 0.
     */
    public final void initPaints() {
        trackPaint = new Paint();
        trackPaint.setColor(Color.parseColor("#F5F6FA"));
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(SizeUtils.dp2px(10f));

        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#FFC85D"));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(SizeUtils.dp2px(12f));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setFakeBoldText(true);
        labelPaint.setTextSize(SizeUtils.sp2px(16));

        scorePaint = new Paint();
        scorePaint.setAntiAlias(true);
        scorePaint.setColor(Color.parseColor("#333333"));
        scorePaint.setFakeBoldText(true);
        scorePaint.setTextSize(SizeUtils.sp2px(40));

        subtitlePaint = new Paint();
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setColor(Color.parseColor("#999999"));
        subtitlePaint.setFakeBoldText(true);
        subtitlePaint.setTextSize(SizeUtils.sp2px(16));

        startAnimation();
    }
    //设置动画属性
    public final void startAnimation() {
        // The end value is read from progress at call time, so callers must assign progress before
        // calling this.
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(1800);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue returns a boxed Float; postInvalidate asks for a redraw from
                // inside the animator callback.
                animatedValue = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.start();
    }

    public int getMax() {
        return max;
    }


    public int getProgress() {
        return progress;
    }


    public String getText() {
        return text;
    }

    public String getTotalTopic() {
        return totalTopic;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制灰色圆弧
        Path path = new Path();
        // A start of 180 with a sweep of 180 traces the top half from the left point, clockwise,
        // to the right point. With width 400, margin 40 and no padding, this is a circle of
        // diameter 320 centered at (200,200).
        path.arcTo(arcRect, 180f, 180f);
        canvas.drawPath(path, trackPaint);
        // 设置渐变颜色
        SweepGradient shader = new SweepGradient(getWidth() / 2, getWidth() / 2,
                Color.parseColor("#FFC85D"), Color.parseColor("#FFC85D"));
        progressPaint.setShader(shader);
        // 绘制实时进度圆弧
        canvas.drawArc(arcRect, 180, 180f * animatedValue / max, false, progressPaint);
        dotPaint = new Paint();
        dotPaint.setColor(Color.WHITE); //设置小球颜色
        dotPaint.setStrokeWidth(10);//设置画笔粗细
        dotPaint.setStyle(Paint.Style.STROKE);//画笔属性是空心圆
        //获取跟view属性相等的path，这个path路线和之后的progress是重合的
        PathMeasure pathMeasureProgress = new  PathMeasure(path , false);

        //利用pathMeasureProgress.getLength() * animatedValue / max算出小球在轨迹上的位置
        pathMeasureProgress.getPosTan(pathMeasureProgress.getLength() * animatedValue / max,  dotPosition, null );//给dotPosition小球坐标赋值 ,便于canvas画输入相应的小球
        canvas.drawCircle(dotPosition[0], dotPosition[1] , dotRadius, dotPaint);


        // 绘制文字（得分大小）
        float labelWidth = labelPaint.measureText(text); // 获取文字宽度
        float scoreWidth = scorePaint.measureText(String.valueOf(progress)); // 获取文字宽度

        Paint.FontMetrics fmLabel = labelPaint.getFontMetrics();// 获取文字高度
        float labelHeight = fmLabel.descent - fmLabel.ascent;

        float subtitleWidth = subtitlePaint.measureText(totalTopic); // 获取文字宽度
        Paint.FontMetrics fmScore = scorePaint.getFontMetrics();// 获取文字高度
        float scoreHeight = fmScore.descent - fmScore.ascent;

        // Each line is centered by subtracting half its measured width from the middle x. This
        // label's baseline sits a fixed 50dp from the top.
        canvas.drawText(text, viewWidth / 2 - labelWidth / 2, SizeUtils.dp2px(50),labelPaint );
        canvas.drawText(String.valueOf(progress), viewWidth / 2 - scoreWidth / 2, viewHeight / 2 + labelHeight / 2, scorePaint);
        // The subtitle baseline comes from a third of the width plus the score text height plus 15
        // px.
        canvas.drawText(totalTopic, viewWidth / 2 - subtitleWidth / 2, viewWidth / 3 + scoreHeight+15, subtitlePaint);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height starts at half the width. Math.cos takes radians, and cos(20) is about 0.408. The
        // compound += narrows the result back to int, so width 400 gives 200 + 81.6, which becomes
        // 281.
        int height = MeasureSpec.getSize(widthMeasureSpec)/2;
        height+=Math.cos(20)*height;
        setMeasuredDimension(widthMeasureSpec, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // 绘制圆弧区域
        arcRect = new RectF();
        arcRect.left=arcMargin + getPaddingLeft();
        arcRect.top=arcMargin + getPaddingTop();
        arcRect.right=viewWidth - arcMargin - getPaddingRight();
        arcRect.bottom=viewWidth - arcMargin - getPaddingBottom();
    }
    /**
     * Only setMax and setProgress request a redraw. The two text setters wait for the next
     * invalidation.
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }


    public void setProgress(int progress) {
        this.progress = progress;
        startAnimation();
        invalidate();
    }
    public void setText(String text) {
        this.text = text;
    }

    public void setTotalTopic(String totalTopic) {
        this.totalTopic = totalTopic;
    }

}
