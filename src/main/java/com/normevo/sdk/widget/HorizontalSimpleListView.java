/*
 * Lays out its children in one horizontal row. Each child gets a width that fits columnCount
 * children plus the spacing gaps into the parent's width. onMeasure sizes every child with that
 * shared width and its own layout height. onLayout then places the children left to right from the
 * left padding, top-aligned, with spacing between them.
 */
package com.normevo.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * HorizontalSimpleListView（横向排列的简单列表）
 */

public class HorizontalSimpleListView extends ViewGroup {
    private int spacing = 20;
    private int columnCount = 3;

    public HorizontalSimpleListView(Context context) {
        super(context);
    }

    public HorizontalSimpleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalSimpleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        invalidate();
    }

    public final void setSpacing(int spacing) {
        this.spacing = spacing;
        invalidate();
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            // There is no wrapping, so children beyond columnCount continue to the right in the
            // same row.
            left += child.getMeasuredWidth() + spacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();

        int childWidthNoPadding = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        // Example: width 340 with 10 px padding on each side leaves 320; with 3 columns and
        // spacing 20, each child gets (320 - 40) / 3 = 93.
        int childWidth = (childWidthNoPadding - (columnCount - 1) * spacing) / columnCount;
        int childHeightNoPadding = 0;
        int totalHeight = getPaddingTop() + getPaddingBottom();

        // The reported width is the sum of measured children and gaps rather than the incoming
        // width; the height is the tallest child plus vertical padding.
        int finalWidth = getPaddingLeft() + getPaddingRight() + (count - 1) * spacing;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), childWidth);
            int heightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(widthSpec, heightSpec);

            finalWidth += child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            childHeightNoPadding = Math.max(childHeight, childHeightNoPadding);

        }
        totalHeight += childHeightNoPadding;
        setMeasuredDimension(finalWidth, totalHeight);
    }
}
