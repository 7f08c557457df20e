/*
 * Scratch-card view. A centered cover image is copied into an off-screen mask bitmap sized to the
 * view, and each touch gesture erases along its path in that mask, so whatever lies behind the
 * view shows through. Layout builds the mask, touch events extend the path and redraw, and lifting
 * the finger starts a new thread running revealTask. Once more than 30% of the area counts as
 * scratched, a ScratchRevealTask is posted to the UI thread and finished is set. Setting paused
 * stops the mask from being drawn.
 */
package com.zallalio.fbagame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zallalio.fbagame.R;

import app.dialog.listener.ScratchFinishTask;
import app.dialog.listener.ScratchRevealTask;

public class YScratchView extends View {
    public FinishListener scratchListener;
    public Paint basePaint, strokePaint;

    public int height;
    public int width;

    public int imageResId;

    public int strokeWidth, strokeColor;

    public Path scratchPath;
    public Bitmap maskBitmap, imageBitmap;
    public Thread workerThread;
    public boolean laidOut;

    public Canvas mMaskCanvas;
    public Paint mPaint;
    public Rect mRect;
    public float mTouchX, mTouchY;
    public Canvas canvas;

    public void setScratchListener(FinishListener scratchListener) {
        this.scratchListener = scratchListener;
    }

    public interface FinishListener {

        void finish();
    }

    public YScratchView(Context context) {

        this(context, null);
    }

    public YScratchView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public YScratchView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);

    }

    /**
     * These static accessors let task classes in another package read the mask, run the reveal
     * check and set paused.
     */
    public static Bitmap getMaskBitmap(YScratchView view) {
        return view.maskBitmap;
    }

    public static void checkRevealedFor(YScratchView view) {
        view.checkRevealed();
    }

    /**
     * Returns the value it was given, so a caller can set and test the flag in one expression.
     */
    public static boolean setPaused(YScratchView view, boolean paused) {
        view.paused = paused;
        return paused;
    }

    private void initView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        readStyledAttrs(context, attributeSet, defStyleAttr);
        basePaint = new Paint();
        basePaint.setColor(strokeColor);

        strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(this.strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
        strokePaint.setXfermode(xfermode);

        scratchPath = new Path();

        imageBitmap = BitmapFactory.decodeResource(getResources(), imageResId);
    }

    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        // Only the thread held in workerThread is interrupted; a null field means nothing is
        // stopped.
        if (workerThread != null) {
            workerThread.interrupt();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // When paused, the mask is skipped, so only what is behind the view stays visible.
        if (!paused) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        // The mask is rebuilt only when the size changes, which discards any scratching done so far.
        if (laidOut && width == right - left && height == bottom - top) {
            return;
        }
        width = right - left;

        height = bottom - top;

        initMask();

        laidOut = true;
    }

    private void readStyledAttrs(Context context, AttributeSet attributeSet, int defStyleAttr) {

        // Attributes are read by index: 0 is the image resource (default -1), 1 the stroke color
        // (default light gray), and 2 the stroke width in pixels (default 40).
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.WaveLoadView, defStyleAttr, 0);

        try {

            imageResId = typedArray.getResourceId(0, -1);

            strokeWidth = typedArray.getDimensionPixelSize(2, 40);

            strokeColor = typedArray.getColor(1, Color.LTGRAY);

        } catch (Exception e) {

            // On failure, the fields keep whatever values were read so far, and recycle still runs
            // in finally.
            e.printStackTrace();

        } finally {

            typedArray.recycle();

        }
    }

    /**
     * 刮开面积超过三成时揭开
     */
    private void checkRevealed() {
        // Example: a 200 by 100 view has 20000 pixels, so the reveal triggers once scratchedArea
        // passes 6000. Before layout both sizes are 0; with nothing scratched the ratio is then
        // NaN, which fails the test.
        float totalArea = width * height;

        if (scratchedArea / totalArea > .3f) {
            // post queues the reveal on the UI thread, so this check can be run from the worker
            // thread started at finger lift.
            post(new ScratchRevealTask(this));
            finished = true;
        }
    }

    /**
     * 抬起手指时在新线程中执行
     */
    public Runnable revealTask = new ScratchFinishTask(this);


    public float scratchedArea;

    public boolean finished;

    /**
     * Declared volatile so that a write made through setPaused on another thread is seen by onDraw
     * on the UI thread.
     */
    public volatile boolean paused;


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // Coordinates are truncated to whole pixels before being stored as floats.
                mTouchX = (int) event.getX();

                mTouchY = (int) event.getY();

                scratchPath.moveTo(mTouchX, mTouchY);

                break;

            case MotionEvent.ACTION_MOVE:

                mTouchX = (int) event.getX();

                mTouchY = (int) event.getY();

                scratchPath.lineTo(mTouchX, mTouchY);

                break;

            case MotionEvent.ACTION_UP:

                new Thread(revealTask).start();

                break;

        }

        // The path is never reset, so each event redraws the whole stroke so far. Erasing the same
        // pixels again changes nothing. mMaskCanvas exists only after initMask has run from
        // onLayout.
        mMaskCanvas.drawPath(scratchPath, mPaint);

        invalidate();

        return true;

    }

    /**
     * Called on each size change. Example: a 300 by 200 view with a 200 by 100 cover draws the
     * cover at (50, 50). A cover larger than the view gets negative offsets and is cropped.
     * Bitmap.createBitmap throws if either size is 0.
     */
    private void initMask() {

        mPaint = new Paint();
        mRect = new Rect();

        mPaint.setAntiAlias(true);

        // DST_IN keeps the destination scaled by the source alpha, so with alpha 0 every pixel
        // under the 30-pixel stroke becomes fully transparent.
        mPaint.setAlpha(0);

        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mPaint.setStrokeJoin(Paint.Join.ROUND);

        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setStrokeWidth(30);

        //关键点主要在这里

        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        //获取要用来刮开的bitmap

        Bitmap overlayBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.background);

        //创建bitmap(宽，高)

        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        //在该bitmap上创建canvas

        mMaskCanvas = new Canvas(maskBitmap);

        //把bitmap居中绘制到遮罩上

        mMaskCanvas.drawBitmap(overlayBitmap, (width - overlayBitmap.getWidth()) / 2, (height - overlayBitmap.getHeight()) / 2, null);

    }

}
