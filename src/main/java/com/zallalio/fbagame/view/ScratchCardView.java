/*
 * Implements a scratch card: the text is drawn centred, and a copy of the background image covers
 * it. Each touch extends one path, which is stroked into the cover with a transparent eraser and
 * then redrawn. Every finger-up starts a thread running checkRunnable. Once cleared is true,
 * onDraw skips the cover and only the text remains.
 */
package com.zallalio.fbagame.view;

import android.content.Context;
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

import app.dialog.listener.PixelCounter;

/**
 * 刮刮乐
 */
public class ScratchCardView extends View {

    public String text = "恭喜您中奖啦!!";

    public Paint textPaint;
    public Rect textBounds;

    public Paint erasePaint;
    public Path path;

    public Bitmap backgroundBitmap;
    public Canvas coverCanvas;

    /**
     * ARGB_8888 keeps an alpha channel that the eraser can drive to zero. The bitmap has the
     * background's size and is painted into through coverCanvas.
     */
    public Bitmap coverBitmap;

    public int x, y;//xy坐标

    public ScratchCardView(Context context) {
        this(context,null);
    }

    public ScratchCardView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ScratchCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static Bitmap getCoverBitmap(ScratchCardView view) {
        return view.coverBitmap;
    }

    public static boolean setCleared(ScratchCardView view, boolean cleared) {
        view.cleared = cleared;
        return cleared;
    }

    private void init(){
        //初始化Rect
        textBounds = new Rect();

        //初始化Path
        path = new Path();

        textPaint = new Paint();
        //设置抗锯齿
        textPaint.setAntiAlias(true);
        //设置字体颜色
        textPaint.setColor(Color.GREEN);
        //设置填充模式
        textPaint.setStyle(Paint.Style.FILL);
        //设置字体大小
        textPaint.setTextSize(30);
        //模式参数1是要显示的文本，参数2、3是起始光标的索引值，最后参数是要显示的范围。
        //方法内传递了四个参数，第一个参数是要测量的文本，第二个参数是文本的起始位置，第三个参数是文本的结束位置，第四个参数是一个Rect对象，用来存储测量到的文本边界的大小和位置。
        textPaint.getTextBounds(text,0,text.length(),textBounds);

        //初始化刮刮乐
        erasePaint = new Paint();
        //抗锯齿
        erasePaint.setAntiAlias(true);
        //透明
        erasePaint.setAlpha(0);
        //设置画笔的样式。Paint.Cap.ROUND表示线条末端为半圆；设置为Paint.Cap.BUTT方形
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        //当两段线条相接的时候，连接处产生弧度
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        //设置画笔的填充模式，Paint.Style.STROKE表示画笔只是描边；
        //Paint.Style.FILL表示填充（里面也填充颜色）；
        //Paint.Style.FILL_AND_STROKE表示同时填充和描边
        erasePaint.setStyle(Paint.Style.STROKE);
        //画笔笔宽 单位 px
        erasePaint.setStrokeWidth(30);
        // DST_IN keeps the cover's pixels multiplied by the source alpha, which is 0, so every
        // pixel under the 30 px stroke turns fully transparent.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));


        //底部图片 获取要覆盖的图
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.background);
        //创建一个与底图同样大小的位图
        coverBitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //把创建的位图作为画板
        coverCanvas = new Canvas(coverBitmap);
        //将要覆盖的图盖上位图
        coverCanvas.drawBitmap(backgroundBitmap,0,0,null);
    }

    /**
     * Volatile so that a value written from another thread, for example through setCleared, is
     * seen by onDraw on the UI thread.
     */
    public volatile boolean cleared;

    /**
     * 手指抬起时在新线程中执行
     */
    public Runnable checkRunnable = new PixelCounter(this);

    /**
     * 绘制
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        //绘制文字
        canvas.drawText(text,coverBitmap.getWidth() /2 - textBounds.width()/2, coverBitmap.getHeight()/2 + textBounds.height() /2, textPaint);

        //绘制图层
        if (!cleared) {
            // The cover is drawn at 0,0 over text centred on the cover's size. A 400x200 cover
            // with 180x30 text bounds puts the text at x 110 on baseline 115. Touch coordinates
            // map straight onto cover pixels.
            canvas.drawBitmap(coverBitmap, 0, 0, null);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:

                // A fresh thread starts on each finger-up, so several checks can overlap if lifts
                // come quickly.
                new Thread(checkRunnable).start();
                break;

            case MotionEvent.ACTION_DOWN:
                // A new subpath starts here, but the path is never reset, so earlier strokes stay
                // in it.
                x = (int) event.getX();
                y = (int) event.getY();
                //移动path(线条)
                path.moveTo(x, y);
                break;

            case MotionEvent.ACTION_MOVE:
                x = (int) event.getX();
                y = (int) event.getY();
                path.lineTo(x, y);
                break;
        }
        //画线
        coverCanvas.drawPath(path, erasePaint);
        // The whole accumulated path is stroked into the cover on every event, including
        // ACTION_UP. Returning true keeps the rest of the gesture coming to this view.
        invalidate();
        return true;
    }


}
