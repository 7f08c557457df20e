package com.zallalio.fbagame.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row-wrapping group of small outlined tag labels. setTags takes the texts; show, commit and
 * refresh make the labels, at most maxLength of them, laid out in at most maxRows rows.
 */
public class FlowTagView extends ViewGroup {
    private final List<String> tags = new ArrayList<>();
    private int tagTextSize = 24;
    private int tagHeight = LayoutParams.WRAP_CONTENT;
    private int horizontalSpacing = 8;
    private int verticalSpacing = 4;
    private int tagPadding = 6;
    private int maxRows = Integer.MAX_VALUE;
    private int maxLength = Integer.MAX_VALUE;

    public FlowTagView(Context context) {
        this(context, null);
    }

    public FlowTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagView setTags(String[] texts) {
        return setTags(texts, false);
    }

    /** append: keep the tags set before and add these after them. */
    public FlowTagView setTags(String[] texts, boolean append) {
        if (!append) {
            tags.clear();
        }
        if (texts != null) {
            for (String text : texts) {
                if (text != null && !text.trim().isEmpty()) {
                    tags.add(text.trim());
                }
            }
        }
        return this;
    }

    public void setTagTextSize(int px) {
        this.tagTextSize = px;
    }

    public void setTagHeight(int px) {
        this.tagHeight = px;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    /** The most tags shown. */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setTagMargins(int horizontalSpacing, int verticalSpacing, int tagPadding) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.tagPadding = tagPadding;
    }

    public void show() {
        removeAllViews();
        for (String text : tags.subList(0, Math.min(maxLength, tags.size()))) {
            TextView label = new TextView(getContext());
            label.setText(text);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
            label.setTextColor(Color.parseColor("#FF7A1A"));
            label.setGravity(Gravity.CENTER);
            label.setPadding(tagPadding, 0, tagPadding, 0);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.parseColor("#FF7A1A"));
            border.setCornerRadius(tagHeight > 0 ? tagHeight / 2f : 8);
            label.setBackground(border);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, tagHeight));
        }
    }

    public void commit() {
        show();
    }

    public void refresh() {
        show();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int rows = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight + (rows < maxRows ? verticalSpacing : 0);
                x = 0;
                rowHeight = 0;
            }
            if (x == 0 && ++rows > maxRows) {
                child.setVisibility(GONE);
                continue;
            }
            child.setVisibility(VISIBLE);
            x += child.getMeasuredWidth() + horizontalSpacing;
            width = Math.max(width, x - horizontalSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
