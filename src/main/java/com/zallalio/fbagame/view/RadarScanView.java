package com.zallalio.fbagame.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import app.dialog.listener.RadarRotateTask;

/**
 * A radar sweep that turns once per duration while the view is attached (RadarRotateTask turns it).
 */
public class RadarScanView extends View {

    public Matrix matrix = new Matrix();
    public int duration = 1600;
    public Point center = new Point();
    public Handler handler = new Handler();
    public Runnable rotateTask = new RadarRotateTask(this);
    public Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarScanView(Context context) {
        super(context);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Matrix getMatrix(RadarScanView view) {
        return view.matrix;
    }

    public static int getDuration(RadarScanView view) {
        return view.duration;
    }

    public static Point getCenter(RadarScanView view) {
        return view.center;
    }

    public static Handler getHandler(RadarScanView view) {
        return view.handler;
    }

    public static Runnable getRotateTask(RadarScanView view) {
        return view.rotateTask;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        center.set(w / 2, h / 2);
        sweepPaint.setShader(new SweepGradient(center.x, center.y, Color.TRANSPARENT, Color.GREEN));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(rotateTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(rotateTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawCircle(center.x, center.y, Math.min(center.x, center.y), sweepPaint);
        canvas.restore();
    }
}
