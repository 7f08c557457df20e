/*
 * Wraps a ViewFlipper that shows one text item per data entry and moves to the next item on a
 * timer. The constructor reads the styled attributes, builds the flipper and schedules the first
 * flip. FlipRunnable then reposts itself after the interval plus the animation duration for as
 * long as isRunning holds. Attaching and detaching set isDetached and start or stop the loop, so
 * the flips pause while the view is off the window. The setDatas variants rebuild the flipper's
 * children from a list and keep that list, which the click listener reads together with the
 * flipper through the static getters.
 */
package com.zallalio.fbagame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.AnimRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.ScrollbarBean;

import app.download.DensityUtils;
import app.ui.callback.TextBannerItemClickListener;
import app.dialog.listener.TextBannerClickListener;

import java.util.List;

public class TextBannerView extends RelativeLayout {

    public ViewFlipper flipper;
    /**
     * While this is true, startFlipping schedules nothing. Only the attach and detach callbacks
     * change it.
     */
    public boolean isDetached;  //  当前页面是不是已经隐藏
    public boolean isRunning;
    /**
     * This is the time in milliseconds that an item stays on screen. The animation duration is
     * added to it on each repost.
     */
    public int interval = 3000;  //每项停留时间

    public static final int MODE_FIRST = 0; // 第一种广播样式
    public static final int MODE_SECOND = 1;
    public static final int MODE_THIRD = 2;

    public List<ScrollbarBean.DataBean> dataList;

    //文本对齐方式的取值信息:
    public static final int GRAVITY_START = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_END = 2;
    public static final int GRAVITY_BOTTOM = 3;

    /**
     * ANIM_BOTTOM and ANIM_TOP reuse the values 0 and 1 of ANIM_NONE and ANIM_SLIDE. Because the
     * animType switch matches on them, an attribute value of 0 selects bottom-in with top-out.
     */
    public static final int ANIM_BOTTOM = 0;
    public static final int ANIM_TOP = 1;
    //动画样式的取值
    public static final int ANIM_NONE = 0;
    public static final int ANIM_SLIDE = 1;
    public static final int ANIM_FADE = 2;
    public static final int ANIM_ZOOM = 3;
    public boolean singleLine = false;  // 代表是不是一行显示
    public int textColor = Color.BLACK;
    /**
     * TextView.setTextSize reads this number as sp. The value 5 applies only when the size
     * attribute is absent.
     */
    public int textSize = 5;

    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    public boolean hasAnimType = false;
    public int animType = ANIM_NONE;
    public
    @AnimRes
    int inAnimRes = R.anim.anim_right_in;
    public
    @AnimRes
    int outAnimRes = R.anim.anim_left_out;
    public boolean hasSpeed = false;
    public int animDuration = 1500;
    /**
     * After initAttrs this always holds one of three flag sets, so -1 never reaches a Paint.
     */
    public int paintFlags = -1;  // 设置画笔的样式  -1 代表无样式
    public int typefaceStyle = Typeface.NORMAL;  // 设置字体样式
    /**
     * The same runnable is used every time, so removeCallbacks in stopFlipping can find and cancel
     * the pending post.
     */
    public FlipRunnable flipRunnable = new FlipRunnable();  // 回调函数

    public TextBannerItemClickListener itemClickListener;


    public TextBannerView(Context context) {
        this(context, null);
    }


    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public static ViewFlipper getFlipper(TextBannerView view) {
        return view.flipper;
    }

    public static TextBannerItemClickListener getItemClickListener(TextBannerView view) {
        return view.itemClickListener;
    }

    public static List getDataList(TextBannerView view) {
        return view.dataList;
    }

    public static boolean isRunning(TextBannerView view) {
        return view.isRunning;
    }

    public static int getInAnimRes(TextBannerView view) {
        return view.inAnimRes;
    }

    public static int getOutAnimRes(TextBannerView view) {
        return view.outAnimRes;
    }

    public static int getInterval(TextBannerView view) {
        return view.interval;
    }

    public static int getAnimDuration(TextBannerView view) {
        return view.animDuration;
    }

    /**
     * This is a static bridge to the private setAnimations, so code outside the class can reload
     * the in and out animations.
     */
    public static void setAnimations(TextBannerView view, int inRes, int outRes) {
        view.setAnimations(inRes, outRes);
    }


    /**
     * 见attr
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyle) {

        // The attributes are read by their index in the TextBannerViewStyle array, so indices 0 to
        // 8 below must match the order of that declaration.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TextBannerViewStyle, defStyle, 0);

        interval = typedArray.getInteger(4, interval);
        singleLine = typedArray.getBoolean(5, false);
        textColor = typedArray.getColor(6, textColor);

        // The dimension arrives in pixels and goes through DensityUtils.px2sp, because setTextSize
        // later reads textSize as sp.
        if (typedArray.hasValue(7)) {
            textSize = (int) typedArray.getDimension(7, textSize);
            textSize = (int) DensityUtils.px2sp(context, textSize);
        }

        // Any value outside 0 to 2, GRAVITY_BOTTOM (3) included, leaves the default of left with
        // vertical centre.
        int gravity = typedArray.getInt(3, 0);
        switch (gravity) {
            case GRAVITY_START:
                this.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case GRAVITY_CENTER:
                this.gravity = Gravity.CENTER;
                break;
            case GRAVITY_END:
                this.gravity = Gravity.CENTER | Gravity.RIGHT;
                break;
        }

        // hasSpeed records whether the duration was given. If it was not, animDuration keeps 1500
        // ms.
        hasSpeed = typedArray.hasValue(0);
        animDuration = typedArray.getInt(0, animDuration);

        hasAnimType = typedArray.hasValue(1);
        animType = typedArray.getInt(1, animType);
        // If animType is set but matches no case, for example 5, the field defaults of right-in
        // and left-out stay in place.
        if (hasAnimType) {
            switch (animType) {
                case ANIM_BOTTOM:
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
                case ANIM_TOP:
                    inAnimRes = R.anim.anim_top_in;
                    outAnimRes = R.anim.anim_bottom_out;
                    break;
                case ANIM_FADE:
                    inAnimRes = R.anim.anim_right_in;
                    outAnimRes = R.anim.anim_left_out;
                    break;
                case ANIM_ZOOM:
                    inAnimRes = R.anim.anim_left_in;
                    outAnimRes = R.anim.anim_right_out;
                    break;
            }
        } else {
            inAnimRes = R.anim.anim_right_in;
            outAnimRes = R.anim.anim_left_out;
        }
        // A value of 0 gives strike-through and 1 gives underline. Any other value, the default -1
        // included, gives anti-aliasing only. The result replaces the raw attribute value.
        paintFlags = typedArray.getInt(2, paintFlags);
        switch (paintFlags) {
            case 0:
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            case 1:
                paintFlags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            default:
                paintFlags = Paint.ANTI_ALIAS_FLAG;
                break;
        }
        // 设置文本样式：  常规，粗体，斜体，粗斜
        typefaceStyle = typedArray.getInt(8, typefaceStyle);
        // Every attribute has been read by this point, so the array is recycled before the
        // typeface switch, which works only on the stored int.
        typedArray.recycle();
        // Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC are 0 to 3, so this mapping keeps the
        // value unchanged. Values outside that range stay as they were read.
        switch (typefaceStyle) {
            case 0:
                typefaceStyle = Typeface.NORMAL;
                break;
            case 1:
                typefaceStyle = Typeface.BOLD;
                break;
            case 2:
                typefaceStyle = Typeface.ITALIC;
                break;
            case 3:
                typefaceStyle = Typeface.BOLD_ITALIC;
                break;
        }

        flipper = new ViewFlipper(getContext());
        flipper.setLayoutParams(new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        addView(flipper);

        // The first flip is scheduled before any data exists. FlipRunnable skips showNext while
        // the flipper has no children.
        startFlipping();// 初始启动轮播
        flipper.setOnClickListener(new TextBannerClickListener(this));

    }

    /**
     * 开启轮播
     */
    public void startFlipping() {
        // The isRunning guard allows only one pending post, so the call in the constructor
        // followed by the one in onAttachedToWindow does not stack two loops.
        if (!isRunning && !isDetached) {
            isRunning = true;
            postDelayed(flipRunnable, interval);
        }
    }

    /**
     * 停止轮播
     */
    public void stopFlipping() {
        // Removing the pending runnable before clearing the flag stops the loop even if a post is
        // already queued.
        if (isRunning) {
            removeCallbacks(flipRunnable);
            isRunning = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing the flag first lets the startFlipping call below schedule again after a detach.
        isDetached = false;
        startFlipping();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting isDetached first stops any startFlipping call from rescheduling while the view
        // is detached.
        isDetached = true;
        stopFlipping();
    }


    /**
     * 设置滚动条文本项
     *
     * @param list
     */
    public void setDatas(List<ScrollbarBean.DataBean> list) {
        // dataList is replaced even when the list is null or empty. In that case the flipper keeps
        // its old children.
        dataList = list;
        if (DensityUtils.isNotEmpty(dataList)) {
            flipper.removeAllViews();
            // Each child is added at index i, so the flipper's child order matches the order of
            // dataList.
            for (int i = 0; i < dataList.size(); i++) {
                TextView tv = new TextView(getContext());
                // 设置文本项的样式
                styleItem(tv, i);
                flipper.addView(tv, i);
            }
        }
    }

    /**
     * 设置滚动条标题，带颜色
     *
     * @param list
     * @param color
     */
    public void setDatasWithColor(List<ScrollbarBean.DataBean> list, int color) {
        dataList = list;
        if (DensityUtils.isNotEmpty(dataList)) {
            flipper.removeAllViews();
            for (int i = 0; i < dataList.size(); i++) {
                TextView tv = new TextView(getContext());
                // 设置文本项的样式
                styleItemWithColor(tv, i, color);
                flipper.addView(tv, i);
            }
        }
    }

    /**
     * 以水平布局包裹每个文本项
     *
     * @param list
     * @param drawable
     */
    public void setDatasWithLayout(List<ScrollbarBean.DataBean> list, Drawable drawable,
                                   int txtSize, int txcolor) {
        dataList = list;
        // On a null or empty list the method returns with the old children still in the flipper,
        // while dataList now holds the new value.
        if (DensityUtils.isEmpty(dataList)) {
            return;
        }
        flipper.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            TextView tv = new TextView(getContext());
            // 设置文本项的样式
            this.textSize = txtSize;
            styleItem(tv, i);
            // The items keep styleItem's colour: the callers pass 3 as txcolor, which as a colour
            // is transparent.
            tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            final float scale = getResources().getDisplayMetrics().density;
            LinearLayout container = new LinearLayout(getContext()) ;
            container.setOrientation(LinearLayout.HORIZONTAL);

            // The row uses the same gravity as the text, so the wrapped TextView sits in the row
            // the way bare items do.
            container.setGravity(gravity);

            container.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            flipper.addView(container, i);
        }
    }


    /**
     * 设置文本项点击监听器
     *
     * @param itemClickListener
     */
    public void setItemOnClickListener(TextBannerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * 对每个文本项进行样式设置
     *
     * @param tv
     * @param position
     */
    private void styleItem(TextView tv, int position) {
        // 设置文本内容
        tv.setText(dataList.get(position).getName());
        // Unlike styleItemWithColor, this always uses one line and takes its colour from a
        // resource. It ignores the singleLine and textColor fields.
        tv.setSingleLine(true); // 一行
        // 设置文本过长使用省略号
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // 设置字体颜色
        tv.setTextColor(getContext().getResources().getColor(R.color.title_scorllbar));
        // 设置文本大小
        tv.setTextSize(textSize);
        // 设置文本 对齐方式
        tv.setGravity(gravity);
        // 设置画笔样式
        tv.getPaint().setFlags(paintFlags);
        // A null typeface with a style asks for the default family in that style.
        tv.setTypeface(null, typefaceStyle);  //  设置字体样式（粗体，斜体，常规）
    }

    /**
     * 对于滚动条上的某些特殊样式进行设置
     *
     * @param tv
     * @param position
     * @param color
     */
    private void styleItemWithColor(TextView tv, int position, int color) {
        // 设置文本内容
        tv.setText(dataList.get(position).getName());
        // 设置文本样式,是单行还是多行
        tv.setSingleLine(singleLine);
        // 设置文本过长使用省略号
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // 设置字体颜色
        tv.setTextColor(color);
        // 设置文本大小
        tv.setTextSize(textSize);
        // 设置文本 对齐方式
        tv.setGravity(gravity);
        // 设置画笔样式
        tv.getPaint().setFlags(paintFlags);
        // The paint flags and typeface use the same values as in styleItem, so both item kinds
        // share underline, strike-through and weight.
        tv.setTypeface(null, typefaceStyle);  //  设置字体样式（粗体，斜体，常规）
    }


    /**
     * 添加动画演示效果类
     */
    private class FlipRunnable implements Runnable {

        @Override
        public void run() {
            // Each turn loads the animations, flips if there are children and reposts itself. With
            // the defaults the flips come 3000 + 1500 = 4500 ms apart.
            if (isRunning) {
                // The animations are reloaded on each turn, so changes to inAnimRes, outAnimRes or
                // animDuration apply from the next flip.
                setAnimations(inAnimRes, outAnimRes);
                // On SDK 35 ViewFlipper.showNext divides by the child count, so an empty banner
                // (no items yet) waits for the next turn instead.
                if (flipper.getChildCount() > 0) {
                    flipper.showNext();
                }
                postDelayed(this, interval + animDuration);  // 停留时间加动画时长
            } else {
                stopFlipping();
            }
        }
    }


    /**
     * Each call loads fresh Animation objects and sets their duration to animDuration, which
     * replaces the duration given in the animation resource.
     */
    private void setAnimations(@AnimRes int inRes, @AnimRes int outRes) {
        Animation animIn = AnimationUtils.loadAnimation(getContext(), inRes);
        animIn.setDuration(animDuration);// 设置动画效果演示持续时间
        flipper.setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(getContext(), outRes);
        animOut.setDuration(animDuration);
        flipper.setOutAnimation(animOut);
    }

}
