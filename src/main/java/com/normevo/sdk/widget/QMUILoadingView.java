/*
 * Draws a spinner of twelve spokes whose opacity rises around the circle, rotated in 30-degree
 * steps by rotationStep. A ValueAnimator cycling 0 to 11 every 600 ms runs while the view is
 * attached and visible. It is discarded when the view is detached or hidden, and its updates go to
 * an AnimationUpdateListener created with this view. The view is always a square of size pixels,
 * 96 by default, with white spokes.
 */
package com.normevo.sdk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class QMUILoadingView extends View {

    private Paint paint;
    private int size;
    private int color;
    private ValueAnimator animator;
    /**
     * Current step 0 to 11; onDraw turns it into a rotation of 30 × rotationStep degrees, so step
     * 4 draws the spinner turned 120 degrees.
     */
    int rotationStep = 0;

    public QMUILoadingView(Context context) {
        this(context, null);
    }

    /**
     * @param width  宽度 px
     * @param color  颜色
     */
    public QMUILoadingView(Context context, int width, int color) {
        super(context);
        this.size = width;
        this.color = color;
        initPaint();
    }


    public QMUILoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUILoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        size = 96;
        color = Color.WHITE;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    private ValueAnimator.AnimatorUpdateListener updateListener = new AnimationUpdateListener(this);

    private void startAnimation() {
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 11);
            animator.addUpdateListener(updateListener);
            animator.setDuration(600);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.removeUpdateListener(updateListener);
            animator.removeAllUpdateListeners();
            animator.cancel();
            // Dropping the reference means the next startAnimation builds and starts a new
            // animator.
            animator = null;
        }
    }

    public final void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Saving here lets restoreToCount undo all the rotations and translations below in one
        // call.
        int count = canvas.saveLayer(0, 0, this.getWidth(), this.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        int degree = 30 * rotationStep;
        // For size 96, a spoke is 16 px long and 8 px wide.
        int lineLength = size / 6;
        int lineWidth = size / 12;
        paint.setStrokeWidth(lineWidth);
        canvas.rotate(degree, size / 2, size / 2);
        canvas.translate(size / 2, size / 2);
        for (int i = 0; i < 12; i++) {
            canvas.rotate(30);
            // Opacity climbs from 21 for the first spoke to 255 for the twelfth.
            paint.setAlpha((int) (255f * (i + 1) / 12));
            // Each spoke starts lineWidth / 2 in from the edge and runs lineLength toward the
            // center, so for size 96 it spans radius 44 to 28; the second translate returns to the
            // center before the next 30-degree turn.
            canvas.translate(0, -size / 2 + lineWidth / 2);
            canvas.drawLine(0, 0, 0, lineLength, paint);
            canvas.translate(0, size / 2 - lineWidth / 2);
        }
        canvas.restoreToCount(count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs entirely.
        setMeasuredDimension(this.size, this.size);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

}
