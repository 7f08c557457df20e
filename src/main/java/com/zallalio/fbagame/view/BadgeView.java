package com.zallalio.fbagame.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TabWidget;
import android.widget.TextView;

/**
 * TextView badge that can be laid over another view or a TabWidget tab. Once attached, the target
 * is wrapped in a new FrameLayout.
 */
public class BadgeView extends TextView {

    /**
     * Show the badge in the top left corner of the target.
     */
    public static final int POSITION_TOP_LEFT = 1;

    /**
     * Show the badge in the top center of the target.
     */
    public static final int POSITION_TOP_CENTER = 2;

    /**
     * Show the badge in the top right corner of the target.
     */
    public static final int POSITION_TOP_RIGHT = 3;

    /**
     * Show the badge in the bottom left corner of the target.
     */
    public static final int POSITION_BOTTOM_LEFT = 4;

    /**
     * Show the badge in the bottom center of the target.
     */
    public static final int POSITION_BOTTOM_CENTER = 5;

    /**
     * Show the badge in the bottom right corner of the target.
     */
    public static final int POSITION_BOTTOM_RIGHT = 6;

    /**
     * Show the badge in the center of the target.
     */
    public static final int POSITION_CENTER = 7;



    /**
     * Default background color for the bubble: #e5e5e5
     */
    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#e5e5e5");

    /**
     * Default text color for the bubble: #666666
     */
    public static final int DEFAULT_TEXT_COLOR = Color.parseColor("#666666");

    /**
     * Default text color for selected bubble: #64cb5f
     */
    public static final int DEFAULT_SELECTED_COLOR = Color.parseColor("#64cb5f");

    /**
     * Default badge size: 5 dp
     */
    public static final int DEFAULT_BADGE_SIZE = 5;

    /**
     * Default badge margin: 5 dp
     */
    public static final int DEFAULT_MARGIN_DP = 5;

    /**
     * Default corner radius for the badge bubble: 8 dp
     */
    public static final int DEFAULT_CORNER_RADIUS = 8;

    /**
     * Default position: POSITION_TOP_RIGHT
     */
    public static final int DEFAULT_POSITION = POSITION_TOP_RIGHT;

    /**
     * Fallback used by setBadgeSize for sizes that are zero or negative.
     */
    public static final int DEFAULT_INDICATOR_SIZE=DEFAULT_BADGE_SIZE;


    /**
     * Default text size: 8 sp
     */
    public static final int DEFAULT_TEXT_SIZE_DP = 8;
    /**
     * Animation to play when the badge is shown
     */
    public static Animation showAnimation;

    /**
     * Animation to play when the badge is hidden
     */
    public static Animation hideAnimation;

    /**
     * The {@link Context} this BadgeView is in
     */
    public Context context;

    /**
     * The target the badge is attached to
     */
    public View target;

    /**
     * The badge size
     */
    public int badgeSize = DEFAULT_BADGE_SIZE;

    /**
     * The drawable for the bubble background
     */
    public ShapeDrawable background;

    /**
     * The badge background color
     */
    public int backgroundColor;

    /**
     * The badge position
     */
    public int position;

    /**
     * Whether the badge shown
     */
    public boolean shown;

    /**
     * Whether to animate while showing the badge
     */
    public boolean animateOnShow = false;

    /**
     * The badge vertical margin
     */
    public int verticalMargin;

    /**
     * The badge horizontal margin
     */
    public int horizontalMargin;

    /**
     * The offset applied to the horizontal margin
     */
    public int horizontalOffset = 0;

    /**
     * The offset applied to the vertical margin
     */
    public int verticalOffset = 0;

    /**
     * The index of the TabWidget tab the badge is attached to
     */
    public int tabIndex;

    /**
     * Constructor -
     * <p/>
     * Create a badge that is not attached to a target.
     *
     * @param context The context the View is running in, through which it can access the current theme, resources, etc.
     */
    public BadgeView(Context context) {
        this(context, (AttributeSet) null, android.R.attr.textViewStyle);
    }

    /**
     * Constructor -
     * <p/>
     * Create a badge that is not attached to a target.
     *
     * @param context The context the View is running in, through which it can access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Constructor -
     * <p/>
     * Create a badge that is not attached to a target.
     *
     * @param context  The context the View is running in, through which it can access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style will be applied (beyond what is included in the theme). This may either be an attribute resource, whose value will be retrieved from the current theme, or an explicit style resource.
     * @see {@link android.R.attr#textViewStyle}
     */
    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, null, 0);
    }

    /**
     * Constructor -
     * <p/>
     * Create a badge for the tab at the given index of the TabWidget provided.
     *
     * @param context   The context the View is running in, through which it can access the current theme, resources, etc.
     * @param tabWidget The TabWidget the badge should be attached to.
     * @param index     The index of the tab to attach the badge to.
     */
    public BadgeView(Context context, TabWidget tabWidget, int index) {
        this(context, null, android.R.attr.textViewStyle, tabWidget, index);
    }

    /**
     * Constructor -
     *
     * @param context  The context the View is running in, through which it can access the current theme, resources, etc.
     * @param target   The View the BadgeView is attached to.
     * @param defStyle The default style to apply to this view. If 0, no style will be applied (beyond what is included in the theme). This may either be an attribute resource, whose value will be retrieved from the current theme, or an explicit style resource.
     * @param tabIndex The index of the tab to attach the badge to.
     * @see {@link android.R.attr#textViewStyle}
     */
    public BadgeView(Context context, AttributeSet attrs, int defStyle, View target, int tabIndex) {
        super(context, attrs, defStyle);
            // With a target, the badge is attached but stays hidden; without one, initialize shows
            // it right away.
            initialize(context, target, tabIndex);
    }

    public BadgeView(Context context, View target) {
        this(context, null, android.R.attr.textViewStyle, target, 0);
    }



    /**
     * Initializes a badge for a given View and a {@link TabWidget} tab.
     *
     * @param context      The context the View is running in, through which it can access the current theme, resources, etc.
     * @param target             The View the BadgeView should be attached to.
     * @param tabIndex     The index of the TabWidget tab to attach the badge to.
     */
    private void initialize(Context context, View target, int tabIndex) {
        this.context = context;
        this.target = target;
        this.tabIndex = tabIndex;
        // apply defaults
        position = DEFAULT_POSITION;
        horizontalMargin = dpToPx(DEFAULT_MARGIN_DP);
        verticalMargin = horizontalMargin;
        backgroundColor = DEFAULT_BACKGROUND_COLOR;
        setTextColor(DEFAULT_TEXT_COLOR);
        setTextSize(DEFAULT_TEXT_SIZE_DP);
        // create default animations
        showAnimation = new AlphaAnimation(0, 1);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        showAnimation.setDuration(200);
        hideAnimation = new AlphaAnimation(1, 0);
        hideAnimation.setInterpolator(new AccelerateInterpolator());
        hideAnimation.setDuration(200);
        shown = false;
        if (this.target != null) {
            attachToTarget(this.target);
        } else
            show();
    }

    /**
     * The current View the badge is attached to.
     *
     * @return the target View to which the badge is attached.
     */
    public View getTarget() {
        return target;
    }

    /**
     * Whether the badge is currently visible.
     *
     * @return true if the badge is shown, false otherwise.
     */
    @Override
    public boolean isShown() {
        return shown;
    }

    /**
     * Set a custom text for the badge.
     *
     * @param text The text to display inside the badge.
     */
    public void setBadgeText(Object text) {
        setText(String.valueOf(text));
    }

    /**
     * Set a custom background color for the badge.
     *
     * @param badgeColor The color with which to fill the badge's background.
     */
    public void setBadgeBackgroundColor(int badgeColor) {
        backgroundColor = badgeColor;
        boolean applied = background != null && getBackground() == background;
        background = getDefaultBackground();
        if (applied) {
            setBackgroundDrawable(background);
        }
    }

    /**
     * Gets the background color for the badge.
     *
     * @return The color with which the badge's background is filled.
     */
    public int getBadgeBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Set the position of the badge in relation to the {@link View} it's placed on.
     *
     * @param position Position constant, may be one of {@link #POSITION_CENTER},
     *                 {@link #POSITION_TOP_LEFT}, {@link #POSITION_TOP_CENTER},
     *                 {@link #POSITION_TOP_RIGHT},
     *                 {@link #POSITION_BOTTOM_LEFT}, {@link #POSITION_BOTTOM_CENTER},
     *                 {@link #POSITION_BOTTOM_RIGHT}.
     */
    public void setBadgePosition(int position) {
        this.position = position;
    }

    /**
     * Gets the position of the badge in relation to the {@link View} it's placed on.
     *
     * @return the position of the badge, represented by one of the position constants:
     * {@link #POSITION_CENTER}, {@link #POSITION_TOP_LEFT}, {@link #POSITION_TOP_CENTER},
     * {@link #POSITION_TOP_RIGHT},
     * {@link #POSITION_BOTTOM_LEFT}, {@link #POSITION_BOTTOM_CENTER},
     * {@link #POSITION_BOTTOM_RIGHT}.
     */
    public int getBadgePosition() {
        return position;
    }

    /**
     * Set how many pixel the badge should be shifted on the horizontal and vertical axis.
     *
     * @param horizontal horizontal shift, in pixel
     * @param vertical   vertical shift, in pixel
     */
    public void setOffset(int horizontal, int vertical) {
        this.horizontalOffset = horizontal;
        this.verticalOffset = vertical;
    }

    /**
     * Set the horizontal and vertical shift of the badge, and its position.
     *
     * @param horizontal horizontal shift, in pixel
     * @param vertical   vertical shift, in pixel
     * @param position   position constant
     */
    public void setOffsetAndPosition(int horizontal, int vertical, int position) {
        setOffset(horizontal, vertical);
        this.position = position;
    }

    /**
     * Gets the vertical margin of the badge.
     *
     * @return the vertical margin.
     */
    public int getVerticalBadgeMargin() {
        return verticalMargin;
    }

    /**
     * Gets the horizontal margin of the badge.
     *
     * @return the horizontal margin.
     */
    public int getHorizontalBadgeMargin() {
        return horizontalMargin;
    }

    /**
     * Set both the horizontal and vertical margins for the badge.
     *
     * @param badgeMargin the desired vertical and horizontal margins for the badge.
     */
    public void setBadgeMargin(int badgeMargin) {
        this.horizontalMargin = badgeMargin;
        this.verticalMargin = badgeMargin;
    }

    /**
     * Set both the horizontal and vertical margins for the badge.
     *
     * @param horizontal horizontal margin
     * @param vertical   vertical margin
     */
    public void setMargins(int horizontal, int vertical) {
        this.horizontalMargin = horizontal;
        this.verticalMargin = vertical;
    }

    /**
     * Set the size of the badge.
     * <br/> Need to call {@link #setText} after this for changing the size to take effect
     *
     * @param size  size of the badge, in dp
     */
    public void setBadgeSize(int size) {
        this.badgeSize =size<=0? DEFAULT_INDICATOR_SIZE:size;
    }

    /**
     * Make the badge visible in the UI.
     */
    public void show() {
        show(false, null);
    }

    /**
     * Make the badge visible in the UI.
     *
     * @param animate Flag to apply the default fade-in animation.
     */
    public void showMaybeAnimated(boolean animate) {
        show(animate, showAnimation);
    }

    /**
     * Make the badge non-visible in the UI.
     */
    public void hide() {
        hide(false, null);
    }

    /**
     * Make the badge non-visible in the UI.
     *
     * @param animate Flag to apply the default fade-out animation.
     */
    public void hideMaybeAnimated(boolean animate) {
        hide(animate, hideAnimation);
    }

    /**
     * Increment the numeric badge label. If the current badge label cannot be converted to an integer value, it is treated as 0.
     *
     * @param offset the desired increment.
     * @return the result integer value after the incrementation.
     */
    public int incrementBy(int offset) {
        int intVal = 0;
        CharSequence text = getText();
        if (null != text) {
            try {
                intVal = Integer.parseInt(text.toString());
            } catch (NumberFormatException e) {
                intVal = 0;
            }
        }
        intVal += offset;
        setText(String.valueOf(intVal));
        return intVal;
    }

    /**
     * Decrement the numeric badge label. If the current badge label cannot be converted to an integer value, it is treated as 0.
     *
     * @param offset the desired decrement.
     * @return the result integer value after the decrementation.
     */
    public int decrementBy(int offset) {
        return incrementBy(-offset);
    }

    /**
     * Toggle the badge visibility in the UI without animation.
     */
    public void toggleBadge() {
        toggle(false, null, null);
    }

    /**
     * Toggle the badge visibility in the UI.
     *
     * @param animate Flag to apply the default fade-in/fade-out animation based on the badge state.
     */
    public void toggleBadge(boolean animate) {
        toggle(animate, showAnimation, hideAnimation);
    }

    /**
     * Make the badge visible in the UI.
     *
     * @param anim Animation to apply to the View when the badge becomes visible.
     */
    public void showWithAnimation(Animation anim) {
        show(true, anim);
    }

    /**
     * Make the badge non-visible in the UI.
     *
     * @param anim Animation to apply to the View when the badge becomes non-visible.
     */
    public void hideWithAnimation(Animation anim) {
        hide(true, anim);
    }

    /**
     * Toggle the badge visibility in the UI.
     *
     * @param animIn  Animation to apply to the View when the badge becomes visible.
     * @param animOut Animation to apply to the View when the badge becomes non-visible.
     */
    public void toggleWithAnimations(Animation animIn, Animation animOut) {
        toggle(true, animIn, animOut);
    }

    @Override
    public void setSelected(boolean selected) {
        // The selection colour is applied only while the badge is shown; calls made while hidden
        // are dropped.
        if ( !shown )
            return;
        if ( selected )
            setTextColor(DEFAULT_SELECTED_COLOR);
        else
            setTextColor(DEFAULT_TEXT_COLOR);
    }

    @Override
    public void setTextSize(float size)
    {
        super.setTextSize(size);
        // Horizontal padding in dp equals (size - size/6)/2; for the default 8 this is (8 -
        // 1.33)/2 ≈ 3.33dp on each side.
        int dp = dpToPx((size-size/6.f)/2);
        setPadding(dp,0,dp,0);
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        // super.setText runs inside the TextView constructor, before initialize, while shown is
        // still false. Later, while the badge is visible, each change in text re-runs show so the
        // layout params are refreshed.
        super.setText(text, type);
        if ( shown )
            showMaybeAnimated(animateOnShow);
    }

    /**
     * Add the badge to the target view, initially hidden.
     *
     * @param target      the view to add the badge to
     */
    private void attachToTarget(View target) {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        ViewParent parent = target.getParent();
        FrameLayout container =new FrameLayout(context);
        if ( target instanceof TabWidget ) {
            // attach to the tab at tabIndex instead of the TabWidget itself
            this.target = ((TabWidget) target).getChildTabViewAt(tabIndex);
            ((ViewGroup) this.target).addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.setVisibility(View.GONE);
            container.addView(this);
        }
        else
        {
            // The target must already have a ViewGroup parent, since this code does not check for
            // null.
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);

            // put the container in place of the target and move the target into it
            group.removeView(target);
            // Reuses the target's old index and layout params so the container takes the target's
            // place in the layout.
            group.addView(container, index, params);
            container.addView(target);

            this.setVisibility(View.GONE);

            // add the badge
            container.addView(this);

            group.invalidate();
        }
    }

    private void hide(boolean animate, Animation anim) {
        this.setVisibility(View.GONE);
        if (animate) {
            // After an animated show or hide, animateOnShow stays true, so later text changes
            // replay the show animation.
            this.animateOnShow = animate;
            this.startAnimation(anim);
        }
        shown = false;
    }

    private void show(boolean animate, Animation anim) {
        // A default rounded background is set only when no background is present, so a custom one
        // is kept.
        if (null == getBackground()) {
            if (null == background) {
                background = getDefaultBackground();
            }
            setBackgroundDrawable(background);
        }
        applyLayoutParams();
        if (animate) {
            this.animateOnShow = animate;
            this.startAnimation(anim);
        }
        this.setVisibility(View.VISIBLE);
        shown = true;
    }

    private void toggle(boolean animate, Animation animIn, Animation animOut) {
        if (shown) {
            if (animate) {
                // When animation is asked for but no animation was supplied, the change happens
                // without animation.
                hide(animate && (null != animOut), animOut);
            } else {
                hide(false, null);
            }
        } else {
            if (animate) {
                show(animate && (null != animIn), animIn);
            } else {
                show(false, null);
            }
        }
    }



    private void applyLayoutParams() {
        FrameLayout.LayoutParams layoutParams;
        // With no text, the badge is a fixed badgeSize-dp square; with text, it wraps its content.
        if (TextUtils.isEmpty(getText())){
            layoutParams = new FrameLayout.LayoutParams(dpToPx(badgeSize), dpToPx(badgeSize));
        }
        else {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }

        // Margin and offset apply only on the anchored sides; center positions use the offset
        // alone. A position value outside 1–7 leaves gravity unset.
        switch (position) {
            case POSITION_TOP_LEFT:
                layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                layoutParams.setMargins(horizontalMargin + horizontalOffset, verticalMargin + verticalOffset, 0, 0);
                break;
            case POSITION_TOP_CENTER:
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                layoutParams.setMargins(horizontalOffset, verticalMargin + verticalOffset, 0, 0);
                break;
            case POSITION_TOP_RIGHT:
                layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
                layoutParams.setMargins(0, verticalMargin + verticalOffset, horizontalMargin + horizontalOffset, 0);
                break;
            case POSITION_BOTTOM_LEFT:
                layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
                layoutParams.setMargins(horizontalMargin + horizontalOffset, 0, 0, verticalMargin + verticalOffset);
                break;
            case POSITION_BOTTOM_CENTER:
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                layoutParams.setMargins(horizontalOffset, 0, 0, verticalMargin + verticalOffset);
                break;
            case POSITION_BOTTOM_RIGHT:
                layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                layoutParams.setMargins(0, 0, horizontalMargin + horizontalOffset, verticalMargin + verticalOffset);
                break;
            case POSITION_CENTER:
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(horizontalOffset, verticalOffset, 0, 0);
                break;
        }
        setLayoutParams(layoutParams);
    }

    private ShapeDrawable getDefaultBackground() {
        int r = dpToPx(DEFAULT_CORNER_RADIUS);
        // All eight radii are equal, giving the same corner radius on all four corners.
        float[] radii = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape shape = new RoundRectShape(radii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(backgroundColor);
        return drawable;
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
