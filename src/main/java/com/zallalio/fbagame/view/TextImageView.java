package com.zallalio.fbagame.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A logo ImageView that can carry a short message badge (e.g. a game's head tip) at its top right.
 */
public class TextImageView extends ImageView {

    public boolean haveMessage;
    public String message;
    public int pointMode;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextImageView(Context context) {
        super(context);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHaveMesage(boolean haveMessage) {
        this.haveMessage = haveMessage;
        invalidate();
    }

    public void setMessage(String message) {
        this.message = message;
        invalidate();
    }

    public void setPointMode(int pointMode) {
        this.pointMode = pointMode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!haveMessage || message == null) {
            return;
        }
        paint.setTextSize(getHeight() / 5f);
        float width = paint.measureText(message) + paint.getTextSize();
        paint.setColor(Color.RED);
        canvas.drawRect(getWidth() - width, 0, getWidth(), paint.getTextSize() * 1.4f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(message, getWidth() - width + paint.getTextSize() / 2, paint.getTextSize() * 1.1f, paint);
    }
}
