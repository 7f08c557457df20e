/*
 * Draws a rounded track across the view and a rounded thumb between the x positions thumbStart and
 * thumbEnd. setRange moves the thumb and calls invalidate to redraw it.
 */
package com.zallalio.fbagame.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zallalio.fbagame.R;

/**
 * 滚动条
 *
 */
public class Scrollbar extends View {

	/**
	 * Pixel x positions within the view; the defaults give a 30 px thumb at the left edge.
	 */
	public int thumbEnd = 30;

	public int thumbStart = 0;

	/**
	 * 轨道
	 */
	public Paint trackPaint;

	/**
	 * 滑道
	 */
	public Paint thumbPaint;

	private void initPaints() {

		trackPaint = new Paint();
		trackPaint.setStyle(Paint.Style.FILL);
		trackPaint.setColor(getResources().getColor(R.color.gray_69));

		thumbPaint = new Paint();
		thumbPaint.setColor(getResources().getColor(R.color.tag_dicator));
		thumbPaint.setStyle(Paint.Style.FILL);
	}
	
	public Scrollbar(Context context) {
		super(context);
		initPaints();
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();

		RectF rf = new RectF(2, 2, width, height);
		canvas.drawRoundRect(rf, 5, 5, trackPaint);
		// The thumb keeps the track's 2 px top inset and 5 px corner radius, but not its left
		// inset.
		rf = new RectF(thumbStart, 2, thumbEnd, height);
		canvas.drawRoundRect(rf, 5, 5, thumbPaint);
	}
	
	public int getBarWidth() {
		return this.getMeasuredWidth();
	}
	

	public Scrollbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public void setRange(int start, int end) {
		thumbEnd = end;
		thumbStart = start;
		invalidate();
	}

}
