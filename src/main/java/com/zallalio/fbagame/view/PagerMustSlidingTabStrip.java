/*
 * A horizontally scrolling tab strip tied to a ViewPager. setViewPager needs an adapter; it
 * installs the inner page handler and builds one tab per page. Text tabs are a TextView plus a
 * hidden BadgeView, and icon adapters get ImageButtons. While pages scroll, the handler updates
 * currentPosition and positionOffset and scrolls the strip. onDraw then slides the indicator
 * between tabs using those two values. Each time the scroll target changes, updateSelectedTab
 * recolours the old and new tabs. Style fields such as isDetail, shouldExpand and allCaps are read
 * when tabs are built or restyled, so set them before setViewPager.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;

import app.download.DensityUtils;
import app.game.core.listener.BadgeCountUpdater;
import app.game.core.listener.GlobalLayoutListener;
import app.game.core.listener.SavedStateCreator;
import app.game.core.listener.BadgeHideTask;
import app.game.core.listener.TabClickListener;

import java.util.Locale;

public class PagerMustSlidingTabStrip extends HorizontalScrollView {

    /**
     * The order matters: the constructor reads index 0 as the text size and index 1 as the text
     * colour.
     */
    public static final int[] TEXT_ATTRS = new int[]{
            android.R.attr.textSize,
            android.R.attr.textColor
    };
    /**
     * The same handler instance is installed on every pager passed to setViewPager. It forwards
     * each event to pageChangeListener.
     */
    public final PageChangeHandler pageListener;
    public final int defaultMargin = 8;
    /**
     * Read only in addTextTab, so changing it affects tabs built by later populateTabs calls.
     */
    public boolean isDetail = true;
    /**
     * The page the indicator is drawn from. It is updated on every scroll callback and saved
     * across instance state.
     */
    public int currentPosition;
    /**
     * Fraction from 0 to 1 of the way from currentPosition toward the next tab. onDraw uses it to
     * blend the indicator's edges.
     */
    public float positionOffset;
    public Paint indicatorPaint;
    public Paint dividerPaint;
    public Locale locale;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public LinearLayout tabsContainer;
    public ViewPager viewPager;
    public int tabCount;
    public int indicatorColor;
    public int underlineColor;
    public int dividerColor;
    public boolean shouldExpand;
    public boolean allCaps;
    public int scrollOffset;
    public int indicatorHeight;
    public int underlineHeight;
    public int dividerPadding;
    public int tabPaddingLeftRight;
    public int dividerWidth;
    public int textSize;
    public int textColor;
    public Typeface typeface;
    public int typefaceStyle;
    /**
     * Last scroll target. scrollToChildOffset skips the scroll and restyle when a new target
     * equals it.
     */
    public int lastScrollX;
    public int tabBackground;
    public LinearLayout.LayoutParams fixedTabParams;
    public LinearLayout.LayoutParams expandedTabParams;
    public int tabMargin;
    /**
     * The tab styled as selected. populateTabs resets it to 0, and updateSelectedTab moves it.
     */
    public int selectedPosition;
    public boolean firstTabHighlight;
    public OnReClickListener reClickListener;

    public PagerMustSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerMustSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerMustSlidingTabStrip(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        pageListener = new PageChangeHandler();
        currentPosition = 0;
        positionOffset = 0f;
        indicatorColor = 0xFF666666;
        underlineColor = 0x1A000000;
        dividerColor = 0x1A000000;
        shouldExpand = false;
        allCaps = true;
        // These defaults are in dp and are converted to pixels below, before XML attributes can
        // override them.
        scrollOffset = 52;
        indicatorHeight = 8;
        underlineHeight = 2;
        dividerPadding = 12;
        tabPaddingLeftRight = 10;
        tabMargin = 0;
        dividerWidth = 1;
        textSize = 12;
        textColor = 0xFF666666;
        typeface = null;
        typefaceStyle = Typeface.NORMAL;
        lastScrollX = 0;
        tabBackground = R.drawable.background_tab;
        selectedPosition = 0;
        firstTabHighlight = false;

        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        scrollOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, scrollOffset, dm);
        indicatorHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, dm);
        underlineHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, underlineHeight, dm);
        dividerPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dividerPadding, dm);
        tabPaddingLeftRight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, tabPaddingLeftRight, dm);
        dividerWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dividerWidth, dm);
        // COMPLEX_UNIT_PX returns the value unchanged, so this is the h4 dimension in pixels.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.h4), dm);

        // The view's own textSize and textColor attributes, if set, override the defaults above.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
        textSize = typedArray.getDimensionPixelSize(0, textSize);
        textColor = typedArray.getColor(1, textColor);
        typedArray.recycle();
        typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PagerMustSlidingTabStrip);
        // Each index selects one attribute of the PagerMustSlidingTabStrip styleable. Attributes
        // that are absent keep the value computed above.
        indicatorColor = typedArray.getColor(3, indicatorColor);
        underlineColor = typedArray.getColor(12, underlineColor);
        dividerColor = typedArray.getColor(0, dividerColor);
        indicatorHeight = typedArray.getDimensionPixelSize(4, indicatorHeight);
        underlineHeight = typedArray.getDimensionPixelSize(13, underlineHeight);
        dividerPadding = typedArray.getDimensionPixelSize(1, dividerPadding);
        tabPaddingLeftRight = typedArray.getDimensionPixelSize(10,
                tabPaddingLeftRight);
        tabMargin = typedArray.getDimensionPixelSize(9, tabMargin);
        tabBackground = typedArray.getResourceId(7, tabBackground);
        shouldExpand = typedArray.getBoolean(6, shouldExpand);
        scrollOffset = typedArray.getDimensionPixelSize(5, scrollOffset);
        allCaps = typedArray.getBoolean(11, allCaps);
        // Unlike the others, this defaults to false directly rather than to its field.
        firstTabHighlight = typedArray.getBoolean(8, false);
        typedArray.recycle();
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(dividerWidth);
        fixedTabParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Expanded tabs are each one fifth of the display width. For example, a 1080 px wide
        // display gives 216 px per tab.
        expandedTabParams = new LinearLayout.LayoutParams(
                (int) (width * 0.2), LayoutParams.MATCH_PARENT);
        // The margins come from tabMargin at construction time only; no setter changes them later.
        expandedTabParams.setMargins(tabMargin, 0, tabMargin, 0);
        // The locale is used only for the manual upper-casing on platforms older than
        // ICE_CREAM_SANDWICH.
        if (locale == null) {
            locale = getResources().getConfiguration().locale;
        }
    }

    public static int getCurrentPosition(PagerMustSlidingTabStrip strip) {
        return strip.currentPosition;
    }

    public static ViewPager getViewPager(PagerMustSlidingTabStrip strip) {
        return strip.viewPager;
    }

    public static OnReClickListener getReClickListener(PagerMustSlidingTabStrip strip) {
        return strip.reClickListener;
    }

    public static LinearLayout getTabsContainer(PagerMustSlidingTabStrip strip) {
        return strip.tabsContainer;
    }

    /**
     * Returns the value it assigned, so a caller can use it in the same expression.
     */
    public static int setCurrentPosition(PagerMustSlidingTabStrip strip, int position) {
        strip.currentPosition = position;
        return position;
    }

    /**
     * Goes through scrollToChildOffset, so it obeys the same empty-strip check, duplicate-target
     * check and selection restyle.
     */
    public static void scrollToChild(PagerMustSlidingTabStrip strip, int position, int offset) {
        strip.scrollToChildOffset(position, offset);
    }

    public static float setPositionOffset(PagerMustSlidingTabStrip strip, float positionOffset) {
        strip.positionOffset = positionOffset;
        return positionOffset;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerColorResource(int resId) {
        this.dividerColor = getResources().getColor(resId);
        invalidate();
    }

    public int getDividerPadding() {
        return dividerPadding;
    }

    public void setDividerPadding(int dividerPaddingPx) {
        this.dividerPadding = dividerPaddingPx;
        invalidate();
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        this.indicatorColor = getResources().getColor(resId);
        invalidate();
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public void setIndicatorHeight(int indicatorLineHeightPx) {
        this.indicatorHeight = indicatorLineHeightPx;
        invalidate();
    }

    public void setIsDetail(boolean isDetail) {
        this.isDetail = isDetail;
    }

    public void setOnPageChangeListener(
            ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public void setScrollOffset(int scrollOffsetPx) {
        this.scrollOffset = scrollOffsetPx;
        invalidate();
    }

    public boolean getShouldExpand() {
        return shouldExpand;
    }

    /**
     * requestLayout does not swap the params of existing tabs; the choice is made per tab in
     * addTab.
     */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        requestLayout();
    }

    /**
     * Applied at the next updateTabStyles, which populateTabs runs.
     */
    public void setTabBackground(int tabBackgroundResId) {
        this.tabBackground = tabBackgroundResId;
    }

    public int getTabPaddingLeftRight() {
        return tabPaddingLeftRight;
    }

    public void setTabPaddingLeftRight(int tabPaddingLeftRightPx) {
        this.tabPaddingLeftRight = tabPaddingLeftRightPx;
        updateTabStyles();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setTextColorResource(int resId) {
        this.textColor = getResources().getColor(resId);
        updateTabStyles();

    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public int getUnderlineColor() {
        return underlineColor;
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineColorResource(int resId) {
        this.underlineColor = getResources().getColor(resId);
        invalidate();
    }

    public int getUnderlineHeight() {
        return underlineHeight;
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    /**
     * The adapter must be set on the pager first, or this throws IllegalStateException.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;

        if (pager.getAdapter() == null) {
            throw new IllegalStateException(
                    "ViewPager does not have adapter instance.");
        }

        // This replaces any listener already on the pager. Extra listeners should be given to
        // setOnPageChangeListener, whose listener the handler forwards to.
        pager.setOnPageChangeListener(pageListener);

        populateTabs();
    }

    /**
     * Tab i's text view is found by its Integer tag i, so icon tabs, which have no tag, only get
     * the background. Colours come from fixed resources by position, with tab 0 starting out
     * selected.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View v = tabsContainer.getChildAt(i);
            v.setBackgroundResource(tabBackground);
            View curView = v.findViewWithTag(i);
            if (curView instanceof TextView) {
                TextView tab = (TextView) curView;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                if (i == 0) {
                    if (firstTabHighlight) {
                        tab.setTextColor(getResources()
                                .getColor(R.color.white));
                        // In highlight mode this solid colour replaces the tab background resource
                        // set just above.
                        v.setBackgroundColor(0xFF0000FF);
                    } else
                        tab.setTextColor(getResources().getColor(
                                R.color.main_color_style));
                } else
                    tab.setTextColor(getResources().getColor(R.color.ask_gray));
                tab.setTypeface(typeface, typefaceStyle);
                if (allCaps) {
                    // setAllCaps exists only from ICE_CREAM_SANDWICH on. Older platforms
                    // upper-case the stored text instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        tab.setAllCaps(true);
                    } else {
                        tab.setText(tab.getText().toString().toUpperCase(locale));
                    }
                }
            }

        }

    }

    public void setTypeface(Typeface typeface, int typefaceStyle) {
        this.typeface = typeface;
        this.typefaceStyle = typefaceStyle;
        updateTabStyles();
    }

    public void setOnReClickedListener(OnReClickListener listener) {
        this.reClickListener = listener;
    }

    public boolean isAllCaps() {
        return allCaps;
    }

    public void setAllCaps(boolean allCaps) {
        // Does not restyle; it takes effect at the next updateTabStyles.
        this.allCaps = allCaps;
    }

    /**
     * Rebuilds the whole strip from the adapter and resets selection to tab 0. An empty adapter
     * leaves tabCount at 0, which onDraw and scrollToChildOffset check for.
     */
    public void populateTabs() {
        tabsContainer.removeAllViews();
        tabCount = viewPager.getAdapter().getCount();
        selectedPosition = 0;
        for (int i = 0; i < tabCount; i++) {

            if (viewPager.getAdapter() instanceof TabIconProvider) {
                addIconTab(i, ((TabIconProvider) viewPager.getAdapter())
                        .getIconResId(i));
            } else {
                // For non-icon adapters, getPageTitle must not return null here, or toString
                // throws.
                addTextTab(i, viewPager.getAdapter().getPageTitle(i).toString());
            }

        }
        updateTabStyles();
        // A new listener is added on every call, so each repopulate registers another one.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new GlobalLayoutListener(this));

    }

    private void addTextTab(int position, String title) {
        FrameLayout frameLayout = new FrameLayout(getContext());
        TextView tab = new TextView(getContext());
        BadgeView bv = new BadgeView(getContext());
        frameLayout.addView(tab);
        frameLayout.addView(bv);
        tab.setPadding(tabPaddingLeftRight, 0, tabPaddingLeftRight, 0);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        // The Integer tag is how updateTabStyles and updateSelectedTab find this TextView inside
        // its FrameLayout.
        tab.setTag(position);
        if (isDetail) {
            bv.setOffsetAndPosition(DensityUtils.dpToPx(
                    App.getAppContext(), 16.0F), DensityUtils.dpToPx(
                    App.getAppContext(), -5.0F), 7);
        } else {
            bv.setOffsetAndPosition(DensityUtils.dpToPx(
                    App.getAppContext(), 0.0F), DensityUtils.dpToPx(
                    App.getAppContext(), 0.0F), 3);
        }
        // The "bv" tag is how setBadgeCount, hideBadge and updateSelectedTab find the badge. The
        // badge starts hidden without animation.
        bv.setTag("bv");
        bv.hideMaybeAnimated(false);
        addTab(position, frameLayout);
    }

    private void addIconTab(int position, int resId) {
        ImageButton tab = new ImageButton(getContext());
        tab.setImageResource(resId);
        addTab(position, tab);
    }

    private void addTab(final int position, View tabView) {
        tabView.setFocusable(true);
        tabView.setOnClickListener(new TabClickListener(this, position));
        // The tab is inserted at its page index, so child i of tabsContainer is page i's tab,
        // which every lookup by position relies on.
        tabsContainer.addView(tabView, position,
                shouldExpand ? expandedTabParams : fixedTabParams);
    }

    public static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        public int position;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads fields in the same order writeToParcel writes them: the superclass state first,
         * then the position.
         */
        public SavedState(Parcel in) {
            super(in);
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(position);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be one this view saved, or the cast throws ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Only the position is restored. The strip's scroll and tab colours are not reapplied
        // here.
        currentPosition = savedState.position;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.position = currentPosition;
        return savedState;
    }

    public interface TabIconProvider {
        int getIconResId(int position);
    }

    public interface OnReClickListener {
        void onReClick(int position);
    }

    private class PageChangeHandler implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // When a drag or fling settles, the strip snaps to the pager's current item with no
            // offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChildOffset(viewPager.getCurrentItem(), 0);
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            currentPosition = position;
            PagerMustSlidingTabStrip.this.positionOffset = positionOffset;
            View selectedTab = tabsContainer.getChildAt(position);
            // The scroll offset is the fraction times the width of the tab on the left. For
            // example, 0.5 of a 200 px tab scrolls 100 px past its left edge.
            int offset = (int) (positionOffset * selectedTab.getWidth());
            scrollToChildOffset(position, offset);
            // Redraws so onDraw moves the indicator with the new position and offset.
            invalidate();
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset,
                        positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing in the layout editor and when there are no tabs, since getChildAt would
        // return null.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        final int height = getHeight();

        // draw indicator line

        indicatorPaint.setColor(indicatorColor);

        // default: line below current tab
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();

        // if there is an offset, start interpolating left and right coordinates
        // between current and next tab
        if (positionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            final float nextTabLeft = nextTab.getLeft();
            final float nextTabRight = nextTab.getRight();
            lineLeft = (positionOffset * nextTabLeft + (1f - positionOffset)
                    * lineLeft);
            lineRight = (positionOffset * nextTabRight + (1f - positionOffset)
                    * lineRight);
        }
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height,
                indicatorPaint);
        // draw underline
        indicatorPaint.setColor(underlineColor);
        // The underline spans the whole tab row, reusing indicatorPaint after changing its colour.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(),
                height, indicatorPaint);
    }

    private void scrollToChildOffset(int position, int offset) {
        if (tabCount == 0) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // scrollOffset is subtracted everywhere except the first tab at rest, so tab 0 stays flush
        // left. For example, tab 2 with its left edge at 400 and scrollOffset 104 gives 296.
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        // Repeated callbacks with the same target do not restyle the tabs or scroll again.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            updateSelectedTab(position);
            scrollTo(newScrollX, 0);
        }

    }

    public void setBadgeCount(int position, int count) {
        // Only text tabs carry a "bv" badge. On an icon tab this lookup returns null and the next
        // line throws.
        BadgeView bv = (BadgeView) tabsContainer.getChildAt(position)
                .findViewWithTag("bv");
        if (!bv.isShown()) {
            // A hidden badge is updated through a task posted to the main handler. A visible one
            // gets its text set directly.
            App.getMainHandler().post(new BadgeCountUpdater(this, bv, count));
        } else {
            bv.setText(count + "");
        }
    }

    public void hideBadge(int position) {
        BadgeView bv = (BadgeView) tabsContainer.getChildAt(position)
                .findViewWithTag("bv");
        if (bv.isShown()) {
            ((Activity) getContext()).runOnUiThread(new BadgeHideTask(this, bv));
        }
    }

    /**
     * Restyles the previously selected tab and the new one. In highlight mode a text tab
     * recolours a view tagged position + 100, or else the tab itself.
     */
    private void updateSelectedTab(int position) {
        View curTab = tabsContainer.getChildAt(position);
        View curTBg = curTab.findViewWithTag(position + 100);
        if (curTBg == null) {
            curTBg = curTab;
        }
        // Looks up the new tab's badge; icon tabs have none, so the instanceof checks below skip
        // them.
        View curBadgeView = tabsContainer.getChildAt(position).findViewWithTag(
                "bv");
        View preTab = tabsContainer.getChildAt(selectedPosition);
        View preTBg = preTab.findViewWithTag(selectedPosition + 100);
        if (preTBg == null) {
            preTBg = preTab;
        }

        View curView = tabsContainer.getChildAt(position).findViewWithTag(
                position);
        View preView = tabsContainer.getChildAt(selectedPosition).findViewWithTag(
                selectedPosition);
        View preBadgeView = tabsContainer.getChildAt(selectedPosition).findViewWithTag(
                "bv");
        // The previous tab is styled before the current one, so when both positions are equal the
        // current tab's colours win.
        if (firstTabHighlight) {
            if (preView instanceof TextView) {
                ((TextView) preView).setTextColor(getResources().getColor(
                        R.color.blue));
                preTBg.setBackgroundResource(R.drawable.point_tab_stroke);
            }
            if (curView instanceof TextView) {
                ((TextView) curView).setTextColor(getResources().getColor(
                        R.color.white));
                curTBg.setBackgroundColor(0xFF0000FF);
            }
        } else {
            if (preView instanceof TextView) {
                ((TextView) preView).setTextColor(getResources().getColor(
                        R.color.ask_gray));
            }
            if (curView instanceof TextView) {
                ((TextView) curView).setTextColor(getResources().getColor(
                        R.color.main_color_style));
            }
            if (curBadgeView instanceof BadgeView) {
                ((BadgeView) curBadgeView).setSelected(true);
            }
            // The old badge is deselected only when the selection has moved, so reselecting the
            // same tab keeps its badge selected.
            if (preBadgeView instanceof BadgeView && position != selectedPosition) {
                ((BadgeView) preBadgeView).setSelected(false);
            }
        }

        // Updated last, so the next call restyles this tab as the previous one.
        selectedPosition = position;
    }

}
