/*
 * LinearLayout that shrinks while pressed and reports a click through ClickListener when the
 * finger lifts inside its bounds. Touch handling posts ZoomSwapEndStartTask on down,
 * ZoomSwapStartEndTask on move or cancel, and ZoomSwapStartEndTaskAlt on up, all through the
 * Handler. Those tasks reach the two scale animators through the static getters. Only the
 * constructor that takes an attribute set creates the animators.
 */
package com.zallalio.fbagame.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import app.dialog.listener.ZoomSwapEndStartTask;
import app.dialog.listener.ZoomSwapStartEndTask;
import app.dialog.listener.ZoomSwapStartEndTaskAlt;

public class ZoomRelativeLayout extends LinearLayout {

    public Animator pressAnimator;

    public Animator releaseAnimator;

    /**
     * A Handler created without arguments binds to the constructing thread's looper, so the posted
     * tasks run on that thread.
     */
    public Handler handler = new Handler();

    public ClickListener clickListener;

    public int contentHeight;

    public int contentWidth;

    public float originX;

    public float originY;

    public ZoomRelativeLayout(Context context) {

        super(context);

    }

    public ZoomRelativeLayout(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);

        initAnimators();

    }

    @Override

    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();

    }

    @Override

    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // The content size excludes padding; together with the origin from getX and getY it feeds
        // isWithinBounds.
        contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        originX = getX();

        originY = getY();

    }

    @Override

    public boolean onTouchEvent(MotionEvent event) {

        // Every action ends by returning true, so this view keeps receiving the rest of each
        // gesture.
        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:

                handler.post(new ZoomSwapStartEndTask(this));

                break;

            case MotionEvent.ACTION_DOWN:

                handler.post(new ZoomSwapEndStartTask(this));

                break;

            case MotionEvent.ACTION_CANCEL:

                handler.post(new ZoomSwapStartEndTask(this));

                break;

            case MotionEvent.ACTION_UP:

                handler.post(new ZoomSwapStartEndTaskAlt(this));

                // A finger up counts as a click only when released inside the view's unscaled
                // bounds; the point is mapped through the press scale first.
                float[] point = {event.getX(), event.getY()};
                // Example: with width 200 and scale 0.75 about the default center pivot, a release
                // at x = 190 maps to 100 + 90 * 0.75 = 167.5 and counts. A release at x = -20 maps
                // to 10 and also counts, so the accepted area grows while the view is shrunk.
                getMatrix().mapPoints(point);
                if (null != clickListener && point[0] >= 0 && point[0] <= getWidth()
                        && point[1] >= 0 && point[1] <= getHeight()) {

                    clickListener.onClick();

                }

                break;

        }

        return true;

    }

    public boolean isWithinBounds(float x, float y) {

        if (x >= originX && y <= originX + contentWidth && y >= originY && y <= originY + contentHeight) {

        }

        // 无论是否在范围内都返回 true
        return true;

    }

    private void initAnimators() {

        // On press, both axes shrink from 1 to 0.75 over 700 ms at constant speed. On release they
        // return from 0.75 to 1 in 200 ms, so recovery is faster than the shrink.
        pressAnimator = ObjectAnimator.ofPropertyValuesHolder(this,

                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.75f),

                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.75f)

        );

        pressAnimator.setDuration(700);

        pressAnimator.setInterpolator(new LinearInterpolator());

        releaseAnimator = ObjectAnimator.ofPropertyValuesHolder(this,

                PropertyValuesHolder.ofFloat("scaleX", 0.75f, 1f),

                PropertyValuesHolder.ofFloat("scaleY", 0.75f, 1f)

        );

        releaseAnimator.setDuration(200);

        releaseAnimator.setInterpolator(new LinearInterpolator());

    }

    /**
     * These static getters give the posted task classes their only access to the animators.
     */
    public static Animator getPressAnimator(ZoomRelativeLayout instance) {

        return instance.pressAnimator;

    }

    public static Animator getReleaseAnimator(ZoomRelativeLayout instance) {

        return instance.releaseAnimator;

    }

    public interface ClickListener {

        void onClick();

    }

    /**
     * With a null listener, finger-up events still post the animation task but report no click.
     */
    public void setClickListener(ClickListener clickListener) {

        this.clickListener = clickListener;

    }

}
