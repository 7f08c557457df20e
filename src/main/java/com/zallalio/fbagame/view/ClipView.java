package com.zallalio.fbagame.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Crop frame of ClipPictureActivity: dims everything outside a centred circle, whose radius and
 * centre the activity reads to fit and cut the picture. The callback hears when the first layout
 * has fixed them.
 */
public class ClipView extends View {

    public float radius;
    public float circleCenterPX;
    public float circleCenterPY;
    public ClipViewCallback callback;
    public boolean layoutReported;
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path maskPath = new Path();

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
    }

    public void setClipViewCallback(ClipViewCallback callback) {
        this.callback = callback;
    }

    /** Recomputes the circle from the current size: centred, its diameter 4/5 of the shorter side. */
    public void refresh() {
        circleCenterPX = getWidth() / 2f;
        circleCenterPY = getHeight() / 2f;
        radius = Math.min(getWidth(), getHeight()) * 2f / 5f;
        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        refresh();
        if (!layoutReported && callback != null && getWidth() > 0) {
            layoutReported = true;
            callback.onLayoutReady();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addCircle(circleCenterPX, circleCenterPY, radius, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawCircle(circleCenterPX, circleCenterPY, radius, borderPaint);
    }

    public float getRadius() {
        return radius;
    }

    public float getCircleCenterPX() {
        return circleCenterPX;
    }

    public float getCircleCenterPY() {
        return circleCenterPY;
    }

    public interface ClipViewCallback {
        void onLayoutReady();
    }
}
