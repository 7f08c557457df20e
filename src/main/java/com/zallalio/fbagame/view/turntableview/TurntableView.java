package com.zallalio.fbagame.view.turntableview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky wheel: a disc of equal sectors, each with a prize name, image and text. spin(index)
 * turns the wheel until sector number index (counted from 1) rests under the pointer at the top,
 * then tells the listener.
 */
public class TurntableView extends View {

    public interface LuckDrawListener {
        void onStart();

        void onResult(int status, String msg);
    }

    public static final long SPIN_DURATION = 4000L;
    public static final int SPIN_TURNS = 6;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF disc = new RectF();
    public int count = 8;
    public List<String> names = new ArrayList<>();
    public List<Bitmap> images = new ArrayList<>();
    public List<String> texts = new ArrayList<>();
    public float rotation;
    public boolean spinning;

    public TurntableView(Context context) {
        super(context);
    }

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int count, List<String> names, List<Bitmap> images, List<String> texts) {
        this.count = count;
        this.names = names;
        this.images = images;
        this.texts = texts;
        invalidate();
    }

    public void spin(final int index, final LuckDrawListener listener) {
        if (spinning) {
            return;
        }
        spinning = true;
        float sweep = 360f / count;
        // Sector i (from 0) is centred at -90 + (i + 0.5) * sweep before rotation; the pointer is at -90.
        float target = 360f * SPIN_TURNS - (index - 1 + 0.5f) * sweep;
        ValueAnimator animator = ValueAnimator.ofFloat(rotation % 360f, target);
        animator.setDuration(SPIN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinning = false;
                int i = index - 1;
                listener.onResult(1, i >= 0 && i < names.size() ? names.get(i) : "");
            }
        });
        listener.onStart();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        disc.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float sweep = 360f / count;
        float radius = size / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 8);
        for (int i = 0; i < count; i++) {
            float start = -90 + rotation + i * sweep;
            paint.setColor(i % 2 == 0 ? Color.rgb(255, 214, 102) : Color.rgb(255, 120, 80));
            canvas.drawArc(disc, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            float x = disc.centerX() + (float) Math.cos(middle) * radius * 0.65f;
            float y = disc.centerY() + (float) Math.sin(middle) * radius * 0.65f;
            if (i < images.size() && images.get(i) != null) {
                float half = radius / 8;
                canvas.drawBitmap(images.get(i), null, new RectF(x - half, y - half - half, x + half, y + half - half), null);
            }
            paint.setColor(Color.rgb(120, 20, 20));
            if (i < names.size()) {
                canvas.drawText(names.get(i), x, y + radius / 8, paint);
            }
        }
    }
}
