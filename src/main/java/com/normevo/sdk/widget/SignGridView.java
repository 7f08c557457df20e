/*
 * Arranges its children in a grid. Ordinary children are cells: the first three sit in a centred
 * top row, and the rest go four to a row below it. GridItem children are drawn over the cells,
 * each placed inside the cell its index names. onMeasure sets cellWidth and rowHeight, and
 * onLayout reads them, so a measure pass must come before layout. rowOf and columnOf turn a
 * sequence index into a grid position for both kinds of child.
 */
package com.normevo.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class SignGridView extends ViewGroup {

    /**
     * Space in pixels outside the grid on each side; it is subtracted twice from the width and
     * added to the left edge of the lower rows.
     */
    private int margin = 20;
    private int gap = 20;
    /**
     * Set in onMeasure: with width 1080, no padding, margin 20 and gap 20 it is (1080 - 40 - 60) /
     * 4 = 245.
     */
    private int cellWidth;
    /**
     * Height of the tallest measured child, used as the pitch of every row.
     */
    private int rowHeight;

    public SignGridView(Context context) {
        super(context);
    }

    public SignGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static void layoutChild(View childAt, int left, int top, int right, int bottom) {
        Log.d("SimpleListView", "layoutChild() called with: childAt = [" + childAt + "], left = [" + left + "], top = [" + top + "], right = [" + right + "], bottom = [" + bottom + "]");
        childAt.layout(left, top, right, bottom);
    }

    /**
     * Stores the spacing for the next measure and layout pass and calls invalidate.
     */
    public final void setGap(int gap) {
        this.gap = gap;
        invalidate();
    }

    public final void setMargin(int margin) {
        this.margin = margin;
        invalidate();
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Left edge of the centred top row; it stays 0 until the first cell is placed. onMeasure
        // moved every GridItem to the end of the child list, so cells are laid out first and
        // GridItems find this already set.
        int activityLeft = 0;
        int normalLeft = margin + getPaddingLeft();
        int childCount = getChildCount();
        int mobileIndex = 0;
        int left = 0;
        // The parameters t, r and b are reused here as scratch bounds for each child.
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof GridItem) {
                GridItem item = (GridItem) childAt;
                int index = item.getIndex();
                if (index < 3) {
                    // The shift (cellWidth / 3) << 1 is two thirds of a cell: 162 for a cellWidth
                    // of 245.
                    left = index * (gap + cellWidth) + activityLeft + (cellWidth / 3 << 1);
                    // The top is chosen so the item's bottom edge meets the vertical middle of the
                    // row.
                    t = getPaddingTop() + (rowHeight / 2) - childAt.getMeasuredHeight();
                    r = left + childAt.getMeasuredWidth();
                    b = t + childAt.getMeasuredHeight();
                } else {
                    int row = rowOf(index);
                    int col = columnOf(index);
                    left = col * (gap + cellWidth) + normalLeft + (cellWidth / 3 << 1);
                    t = getPaddingTop() + row * (gap + rowHeight) + (rowHeight / 2) - childAt.getMeasuredHeight();
                    r = left + childAt.getMeasuredWidth();
                    b = t + childAt.getMeasuredHeight();
                }
                layoutChild(childAt, left, t, r, b);
            } else {
                if (mobileIndex < 3) {
                    if (activityLeft == 0) {
                        // Computed from the first cell: with width 1080, no padding, margin 20,
                        // gap 20 and cells 245 wide, (1080 - 40 - 735 - 40) / 2 + 20 = 152.
                        activityLeft = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - (margin << 1) - childAt.getMeasuredWidth() * 3 - (gap << 1)) / 2 + gap + getPaddingLeft();
                    }
                    left = (childAt.getMeasuredWidth() + gap) * mobileIndex + activityLeft;
                    t = getPaddingTop();
                    r = left + childAt.getMeasuredWidth();
                    b = t + childAt.getMeasuredHeight();
                } else {
                    int row = rowOf(mobileIndex);
                    int col = columnOf(mobileIndex);
                    left = col * (childAt.getMeasuredWidth() + gap) + normalLeft;
                    t = getPaddingTop() + row * (rowHeight + gap);
                    r = left + childAt.getMeasuredWidth();
                    b = t + childAt.getMeasuredHeight();
                }
                mobileIndex++;
                layoutChild(childAt, left, t, r, b);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Four columns share the width left after padding, both margins and three gaps.
        cellWidth = (width - getPaddingLeft() - getPaddingRight() - (margin << 1) - gap * (4 - 1)) / 4;
        rowHeight = 0;
        LayoutParams p;
        View childView;
        int mobilePos = 0;
        int lastHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < childCount; i++) {
            childView = getChildAt(i);
            p = childView.getLayoutParams();
            if (childView instanceof GridItem) {
                // Moves GridItem children to the top of the drawing order so they draw over the
                // cells. The children after it move down one place, so this index is looked at
                // again and the moved children at the end are not.
                childView.bringToFront();
                i--;
                childCount--;
                p = p == null ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) : p;
                childView.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                        p.width), getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
                        p.height));
            } else {
                mobilePos++;
                // A positive width such as cellWidth makes getChildMeasureSpec give the cell an
                // exact width.
                childView.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                        cellWidth), getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
                        p.height));
            }

            rowHeight = Math.max(childView.getMeasuredHeight(), rowHeight);

        }
        // Turns the cell count into the last cell's index; with no cells it is -1, and rowOf still
        // gives row 0, so one row is reserved.
        mobilePos--;
        final int maxRowIndex = rowOf(mobilePos);
        // Every row takes rowHeight plus one gap: three rows of 200 with gap 20 give 660.
        final int maxHeight = (maxRowIndex + 1) * (rowHeight + gap);
        setMeasuredDimension(width, lastHeight + maxHeight);
    }

    /**
     * Indices 0 to 2 give row 0, then each row holds four: 3 to 6 give row 1, and 9 gives (6 - 2)
     * / 4 + 1 = 2.
     */
    private static int rowOf(int mobile) {
        if (mobile < 3) return 0;
        mobile -= 3;
        //参数绵上对应的行
        mobile = (mobile - mobile % 4) / 4;
        //绵上占位一行
        mobile += 1;
        return mobile;
    }

    /**
     * The top row keeps the index, and later rows count from 0 within their four, so 9 gives 6 + 4
     * - 8 = 2.
     */
    private static int columnOf(int mobile) {
        int rowIndex = rowOf(mobile);
        if (mobile < 3) return mobile;
        mobile -= 3;
        return mobile + 4 - (rowIndex << 2);
    }

}
