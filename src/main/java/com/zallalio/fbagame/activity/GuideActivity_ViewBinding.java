/*
 * Binds GuideActivity's tvCloseBanner for ButterKnife. The constructor looks up the required
 * TextView by id in the source view. unbind clears the field and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.zallalio.fbagame.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

/**
 * 开始界面控件与数据绑定
 */
public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {

    public T target;

    @UiThread
    public GuideActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Fails, with the field description in the message, when the view is missing or is not a
        // TextView.
        target.tvCloseBanner = Utils.findRequiredViewAsType(source, R.id.tv_close_banner, "field 'tvCloseBanner'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvCloseBanner = null;
        this.target = null;
    }
}
