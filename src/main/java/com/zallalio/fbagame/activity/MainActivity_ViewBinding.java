/*
 * Connects MainActivity's three ButterKnife fields to views found by id under the source view; the
 * required lookups throw if a view is missing or of the wrong type. unbind clears those fields and
 * forgets the target.
 */
package com.zallalio.fbagame.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.NoScrollViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    public T target;

    @UiThread
    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.vp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'vp'", NoScrollViewPager.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.mViewFeedBack = Utils.findRequiredView(source, R.id.view_feecback, "field 'mViewFeedBack'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vp = null;
        target.llTab = null;
        target.mViewFeedBack = null;

        // Dropping the reference also lets the activity be collected once unbound.
        this.target = null;
    }
}
