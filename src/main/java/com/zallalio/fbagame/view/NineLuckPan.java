/*
 * Draws a 3×3 lottery board with eight prize cells around a centre start cell. onSizeChanged
 * builds nine rects in clockwise order: 0–2 across the top, 3 on the right, 4–6 along the bottom
 * from right to left, 7 on the left, and 8 in the centre. onDraw fills every cell, highlights
 * currentPosition, then adds images and labels when they are set. A press that goes down and comes
 * up inside cell 8 starts a single draw. Single and ten draws go to the API client with callbacks
 * built from this view, and isBusy blocks new requests. Static accessors expose the animators,
 * indexes and busy flag to that code.
 */
package com.zallalio.fbagame.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.TreasureResponse;

import app.dialog.listener.LuckPanSpinCallback;
import app.dialog.listener.LuckSpinCallback;
import app.download.GameUtils;
import app.net.api.AppApiClient;

import java.util.ArrayList;

public class NineLuckPan extends View {

    public Context context;

    public int luckSize;
    public Paint paint;
    public float strokeWidth = 5;//边框的宽度
    public ArrayList<RectF> rects;
    public ArrayList<String> mLuckStr;
    public ArrayList<Bitmap> imgs;

    public float textHeight;

    public boolean mouseDown = false;
    public int gridNumber = 4;

    public int mLuckNum = 3;

    /**
     * With -1, no cell index matches, so nothing is highlighted.
     */
    public int currentPosition = -1;

    public int awardPosition = 0;

    public ValueAnimator animator;
    public ValueAnimator scaleAnimator;
    public OnLuckPanAnimEndListener onLuckPanAnimEndListener;

    @Nullable
    public OnLuckPanAnimEndListener getOnLuckPanAnimEndListener() {
        return onLuckPanAnimEndListener;
    }

    public void setOnLuckPanAnimEndListener(@Nullable OnLuckPanAnimEndListener onLuckPanAnimEndListener) {
        this.onLuckPanAnimEndListener = onLuckPanAnimEndListener;
    }

    public int getmLuckNum() {
        return mLuckNum;
    }

    public void setmLuckNum(int mLuckNum) {
        this.mLuckNum = mLuckNum;
    }

    public void setPosition(int position) {
        this.currentPosition = position;
        invalidate();
    }

    public ArrayList<String> getmLuckStr() {
        return mLuckStr;
    }

    /**
     * drawLabels reads indexes 0 to 7 from this list, so it needs at least eight entries; cell 8
     * uses fixed text.
     */
    public void setmLuckStr(ArrayList<String> mLuckStr) {
        this.mLuckStr = mLuckStr;
        invalidate();
    }

    /**
     * drawImages reads one bitmap for each of cells 0 to 7, so this list needs at least eight
     * entries.
     */
    public void setmImgs(ArrayList<Bitmap> mImgs) {
        this.imgs = mImgs;
        invalidate();
    }

    public ArrayList<Bitmap> getmImgs() {
        return imgs;
    }

    public NineLuckPan(Context context) {
        this(context, null);
    }

    public NineLuckPan(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineLuckPan(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    //进行画笔的初始化
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);//画笔宽度
        // rects stays empty until onSizeChanged runs, and onTouchEvent reads index 8, so touch
        // handling depends on layout having happened.
        rects = new ArrayList<RectF>();
    }

    //绘制
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画当前View里的空间
        drawCells(canvas);
        if (imgs != null) {
            drawImages(canvas);
        }
        if (mLuckStr != null) {
            drawLabels(canvas);
        }
    }

    //画九宫格里的空间
    private void drawCells(Canvas canvas) {
        for (int i = 0; i < rects.size(); i++) {
            RectF rect = rects.get(i);
            // The centre cell is drawn as a bitmap decoded from resources and stretched to the
            // rect; the other cells are rounded rectangles with a radius of 50.
            if (i == 8) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_jb_lucky_go), null, rect, null);
            } else {

                paint.setColor(getResources().getColor(R.color.lucky_un));
                // The selected cell is painted in the selected colour, and the draw after the if
                // uses that same colour because paint is not reset.
                if (currentPosition == i) {
                    paint.setColor(getResources().getColor(R.color.lucky_sl));
                    canvas.drawRoundRect(rect, 50, 50, paint);

                }
                canvas.drawRoundRect(rect, 50, 50, paint);
            }
        }
    }


    //画九宫格里的图片
    private void drawImages(Canvas canvas) {
        // The loop stops before the last rect, so the centre cell gets no image.
        for (int i = 0; i < rects.size() - 1; i++) {
            RectF rectF = rects.get(i);
            // Each image is scaled to a luckSize / 2 square centred on the cell, then drawn 25 px
            // higher. For example, with luckSize 300 it is 150 × 150 with its left edge at centerX
            // - 75.
            float left = rectF.centerX() - luckSize / 4;
            float top = rectF.centerY() - luckSize / 4;
            Bitmap bitmap = imgs.get(i);

            Bitmap bitmapScale = Bitmap.createScaledBitmap(bitmap, luckSize / 2, luckSize / 2, false);

            canvas.drawBitmap(bitmapScale, left, top - 25, null);
        }
    }

    //画九宫格里的文字
    private void drawLabels(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.luck_txt_red));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(28);

        //文字的高度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        textHeight = fontMetrics.bottom - fontMetrics.top;

        for (int i = 0; i < rects.size(); i++) {
            RectF rect = rects.get(i);
            float left = rect.centerX() - luckSize / 4;
            float top = rect.centerY() - luckSize / 4;
            if (i != 8) {
                canvas.drawText(mLuckStr.get(i), left + rect.width() / 4 + 5, top + rect.height() / 2 + 20, paint);
            } else {
                canvas.drawText("（每次" + Constants.TREASURE + "金币）", left + rect.width() / 4 +5, top + rect.height() / 2 + textHeight -10, paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cell size is a third of the shorter side. For example, an 1080 × 900 view gives 300.
        luckSize = Math.min(w, h) / 3;
        rects.clear();
        buildCells();
    }

    private void buildCells() {
        //第一行 0,1,2
        for (int i = 0; i < 3; i++) {
            // Each cell is inset 10 px on its left and bottom to leave gaps. For example, i = 1
            // with luckSize 300 gives (310, 0, 600, 290).
            RectF rectF = new RectF(10 + i * luckSize, 0, (i + 1) * luckSize, luckSize - 10);
            rects.add(rectF);
        }
        //第二行右侧 3
        RectF rectAera3 = new RectF(getWidth() - luckSize + 10, luckSize, getWidth(), 2 * luckSize - 10);
        rects.add(rectAera3);

        // 第三行 4，5，6
        for (int i = 3; i > 0; i--) {
            RectF rectAera = new RectF(getWidth() - (4 - i) * luckSize + 10, 2 * luckSize, getWidth() + (i - 3) * luckSize,
                    3 * luckSize - 10);
            rects.add(rectAera);
        }
        //第二行左侧 7
        RectF rectAera9 = new RectF(10, luckSize, luckSize, 2 * luckSize - 10);
        rects.add(rectAera9);

        //第二行中间 8
        RectF rectAera11 = new RectF(luckSize + 10, luckSize, 2 * luckSize, 2 * luckSize - 10);
        rects.add(rectAera11);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true on ACTION_DOWN keeps the later events of this gesture coming to the
            // view; mouseDown records whether the press began on the centre cell.
            if (rects.get(8).contains(event.getX(), event.getY())) {
                mouseDown = true;
            } else {
                mouseDown = false;
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mouseDown) {
                // A draw starts only if the press both began and ended inside the centre cell;
                // mouseDown is cleared either way.
                if (rects.get(8).contains(event.getX(), event.getY())) {
                    startSingleDraw();

                }
                mouseDown = false;
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * Set through setBusy; while it is true, both draw methods return without making a request.
     */
    public boolean isBusy = false;

    public void stopAnimators() {
        if (animator != null) {
            animator.cancel();
        }
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
    }

    /**
     * 单次抽奖
     */
    public void startSingleDraw() {
        if (isBusy) {
            return;
        }
        // "1" asks for a single draw; startMultiDraw sends "10" and also hands over the result
        // listener.
        AppApiClient.getInstance(context).fetchTreasure(new LuckSpinCallback(this), GameUtils.getUnionId((Activity) context), "1");
    }

    /**
     * 10次抽奖
     */
    public void startMultiDraw(OnLuckResultListener onLuckResultListener) {
        if (isBusy) {
            return;
        }
        AppApiClient.getInstance(context).fetchTreasure(new LuckPanSpinCallback(this, onLuckResultListener), GameUtils.getUnionId((Activity) context), "10");
    }

    public static Context getViewContext(NineLuckPan pan) {
        return pan.context;
    }

    public static void setBusy(NineLuckPan pan, boolean busy) {
        pan.isBusy = busy;
    }

    public static int getLuckNum(NineLuckPan pan) {
        return pan.mLuckNum;
    }

    public static void setLuckNum(NineLuckPan pan, int luckNum) {
        pan.mLuckNum = luckNum;
    }

    public static int getResultIndex(NineLuckPan pan) {
        return pan.awardPosition;
    }

    public static void setResultIndex(NineLuckPan pan, int awardPosition) {
        pan.awardPosition = awardPosition;
    }

    public static int getGridCount(NineLuckPan pan) {
        return pan.gridNumber;
    }

    public static int getSelectedIndex(NineLuckPan pan) {
        return pan.currentPosition;
    }

    public static ArrayList<String> getLabels(NineLuckPan pan) {
        return pan.mLuckStr;
    }

    public static ValueAnimator getSpinAnimator(NineLuckPan pan) {
        return pan.animator;
    }

    public static void setSpinAnimator(NineLuckPan pan, ValueAnimator animator) {
        pan.animator = animator;
    }

    public static ValueAnimator getPulseAnimator(NineLuckPan pan) {
        return pan.scaleAnimator;
    }

    public static void setPulseAnimator(NineLuckPan pan, ValueAnimator scaleAnimator) {
        pan.scaleAnimator = scaleAnimator;
    }

    public static OnLuckPanAnimEndListener getAnimEndListener(NineLuckPan pan) {
        return pan.onLuckPanAnimEndListener;
    }

    /**
     * Receives the list of results from a ten-draw request.
     */
    public interface OnLuckResultListener {
        void onLuckResult(ArrayList<TreasureResponse.LuckData> luckData);
    }

    /**
     * Receives the index, title and type of a result once the spin animation ends.
     */
    public interface OnLuckPanAnimEndListener {
        void onAnimEnd(int index, String title, String type);
    }
}
