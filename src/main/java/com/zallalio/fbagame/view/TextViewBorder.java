/*
 * Draws a rounded rectangle filled with borderColor behind the view's text, inset by STROKE_WIDTH
 * pixels on each side. Nothing at all is drawn while the text is empty. The colour comes from the
 * first TextViewBorder attribute and can be changed with setBorderColor, which redraws the view.
 */
package com.zallalio.fbagame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zallalio.fbagame.R;

/**
 * 自定义圆角边框
 */
@SuppressLint("AppCompatCustomView")
public class TextViewBorder extends TextView {

    public static final int STROKE_WIDTH = 2;
    public Paint borderPaint;
    public int    borderColor;

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TextViewBorder, 0 , 0);
        try {
            // The colour is read by index 0, and its default of 0 is fully transparent ARGB.
            borderColor = array.getInteger(0, 0);
        } finally {
            array.recycle();
        }
        borderPaint = new Paint();
        // With the FILL style the stroke width sets no outline, and STROKE_WIDTH works only as the
        // inset of the rectangle.
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStrokeWidth(STROKE_WIDTH);
        borderPaint.setAntiAlias(true);
    }

    public int getBordderColor() {
        return borderColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        String currentText = getText().toString();
        // An empty text returns before super.onDraw runs, so neither the rectangle nor the text is
        // drawn.
        if (currentText.length() == 0)
            return;
        borderPaint.setColor(borderColor);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A 100 by 40 view gives the rectangle (2, 2, 98, 38), drawn with a corner radius of 5.
        RectF rectf = new RectF(STROKE_WIDTH, STROKE_WIDTH, width - STROKE_WIDTH, height - STROKE_WIDTH);
        canvas.drawRoundRect(rectf, 5f, 5f, borderPaint);

        // draw text
        super.onDraw(canvas);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        // invalidate makes onDraw run again with the new paint colour.
        invalidate();
        requestLayout();
    }


}
