package com.zallalio.fbagame.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallalio.fbagame.R;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import app.dialog.listener.FallingLayoutClickListener;
import app.dialog.listener.ViewRemovingAnimationListener;
import app.ui.callback.ClickCountCallback;

/**
 * The red-envelope rain: drops a red envelope from a random place at the top every interval; each
 * one tapped counts, and the listener hears the new count.
 */
public class FallingLayout extends FrameLayout {
    public static final long FALL_DURATION = 3000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Envelopes still falling. */
    public final AtomicInteger animationCount = new AtomicInteger();
    public final Random random = new Random();
    public ClickCountCallback fallingListener;
    public int clickCount;
    public long interval;
    public boolean falling;

    public final Runnable dropTask = new Runnable() {
        @Override
        public void run() {
            if (falling) {
                dropOne();
                handler.postDelayed(this, interval);
            }
        }
    };

    public FallingLayout(Context context) {
        super(context);
    }

    public FallingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static AtomicInteger getAnimationCount(FallingLayout layout) {
        return layout.animationCount;
    }

    public static Handler getHandler(FallingLayout layout) {
        return layout.handler;
    }

    public void setFallingLisenter(ClickCountCallback fallingListener) {
        this.fallingListener = fallingListener;
    }

    public void startFalling(long interval) {
        this.interval = interval;
        clickCount = 0;
        falling = true;
        handler.removeCallbacks(dropTask);
        handler.post(dropTask);
    }

    public void stopFalling() {
        falling = false;
        handler.removeCallbacks(dropTask);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    public void onViewClicked() {
        clickCount++;
        if (fallingListener != null) {
            fallingListener.onClickCount(clickCount);
        }
    }

    public void dropOne() {
        final ImageView envelope = new ImageView(getContext());
        envelope.setImageResource(R.mipmap.icon_hongbao_gif);
        int size = getResources().getDisplayMetrics().widthPixels / 6;
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = random.nextInt(Math.max(1, getWidth() - size));
        addView(envelope, params);
        envelope.setOnClickListener(new FallingLayoutClickListener(this));
        TranslateAnimation fall = new TranslateAnimation(0, 0, -size, getHeight());
        fall.setDuration(FALL_DURATION);
        fall.setInterpolator(new LinearInterpolator());
        fall.setAnimationListener(new ViewRemovingAnimationListener(this, this, envelope));
        envelope.startAnimation(fall);
    }
}
