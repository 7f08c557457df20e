/*
 * Progress bar that draws a text label centered over itself. The label comes from the progress as
 * a percentage of the maximum: the install string at 100 or above, the start string at exactly 0,
 * otherwise the percent with "%", optionally after a prefix. It can also be any string through
 * setText(String). The float setters keep the fractional progress in floatProgress while the bar
 * gets the truncated int. Changing color or size rebuilds the paint.
 */
package com.zallalio.fbagame.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;

public class ItemProgress extends ProgressBar {

    public Paint paint;

    /**
     * Must be set before the first draw, since onDraw reads its length.
     */
    public String text;
    //属性值
    public float textSize;

    /**
     * Read during field setup, before any constructor body runs.
     */
    public int fontColor = getResources().getColor(R.color.blue);

    public float floatProgress;

    /**
     * Multiplies by scaledDensity and adds 0.5 before truncating, so 12 at a scaledDensity of 2.0
     * gives 24.5 and then 24.
     */
    public static int dpToPx(
            final Context context, final float dp
    ) {
        return (int) (dp * context.getResources()
                .getDisplayMetrics()
                .scaledDensity +
                0.5f);
    }

    private void setText(float progress) {
        // With max 100, progress 37.5 gives "37.5%". A negative percent has 100 added, so -20
        // shows "80.0%".
        final float percent = progress * 100 / getMax();
        if (percent == 100 || percent > 100) {
            text = App.getAppContext().getResources().getString(R.string.download_install);
        } else {
            if (percent == 0) {
                text = App.getAppContext().getResources().getString(R.string.download_start);
            } else if (percent < 0) {
                text = String.valueOf(percent + 100) + "%";
            } else {
                text = String.valueOf(percent) + "%";
            }
        }
        invalidate();
    }

    private void setText(int progress) {
        // Integer division rounds down: progress 75 with max 200 gives 7500 / 200 = 37, shown as
        // "37%".
        final int percent = progress * 100 / getMax();
        if (percent == 100 || percent > 100) {
            text = App.getAppContext().getResources().getString(R.string.download_install);
        } else {
            if (percent == 0) {
                text = App.getAppContext().getResources().getString(R.string.download_start);
            } else if (percent < 0) {
                text = String.valueOf(percent + 100) + "%";
            } else {
                text = String.valueOf(percent) + "%";
            }
        }
    }

    public void setText(String msg) {
        text = msg;
        invalidate();
    }

    public void setTextSize(Context context, float val) {
        // Converts the value with dpToPx, then rebuilds the paint so the new size is used.
        textSize = dpToPx(context, val);
        initPaint();
    }

    public float getFloatProgress() {
        return floatProgress;
    }

    public int getFontColor() {
        return fontColor;
    }

    public float getFontSize() {
        return textSize;
    }

    public String getText() {
        return text;
    }

    public ItemProgress(Context context) {
        super(context);
        //构造Paint对象
        initPaint();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制文本信息
        Rect rect = new Rect();
        // The text bounds measured on the next line overwrite this rectangle.
        rect.set(rect.centerX(), rect.centerY() - 30, rect.centerX() + rect.width(), rect.centerY() + rect.height());
        //(2)测量字体大小
        paint.getTextBounds(text, 0, text.length(), rect);
        //(4)测量字体位置并绘制文本
        int x = getWidth() / 2 - rect.centerX();
        int y = getHeight() / 2 - rect.centerY();
        canvas.drawText(text, x, y, paint);

    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
        initPaint();
    }

    @Override
    public synchronized void setProgress(int progress) {
        setText(progress);
        super.setProgress(progress);
    }

    public synchronized void setProgress(float progress) {
        setText(progress);
        // The bar itself gets the truncated value, so 37.9 is drawn as 37 while floatProgress
        // keeps 37.9.
        this.floatProgress = progress;
        super.setProgress((int) progress);
    }

    /**
     * Same percentage rules as setText(float), with the prefix placed before the percent but not
     * before the start or install strings.
     */
    private void setPercentTextWithPrefix(float progress, String prefix) {
        final float percent = progress * 100 / getMax();
        if (percent == 100 || percent > 100) {
            text = App.getAppContext().getResources().getString(R.string.download_install);
        } else {
            if (percent == 0) {
                text = App.getAppContext().getResources().getString(R.string.download_start);
            } else if (percent < 0) {
                text = prefix + String.valueOf(percent + 100) + "%";
            } else {
                text = prefix + String.valueOf(percent) + "%";
            }

        }
        invalidate();
    }

    public synchronized void updateProgress(float progress, String prefix) {
        setPercentTextWithPrefix(progress, prefix);
        this.floatProgress = progress;
        super.setProgress((int) progress);
    }

    /**
     * 构造paint对象
     */
    private void initPaint() {
        paint = new Paint();
        paint.setColor(fontColor);
        paint.setAntiAlias(true);//去掉锯齿
        paint.setTextSize(textSize);
    }

    public ItemProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        // Text size comes from the h6 dimension in pixels; the context argument is not read.
        textSize = getResources().getDimensionPixelSize(R.dimen.h6);
        paint = new Paint();
        paint.setColor(fontColor);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
    }

    public ItemProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }
}
