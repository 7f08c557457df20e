/*
 * Fills the five header-view fields of a HomeFragment.ViewHolder from a source view and clears
 * them again. The constructor looks up each field by resource id with
 * Utils.findRequiredViewAsType, which throws when the id is missing or the view has a different
 * type. unbind nulls the same five fields and then its own target, so a second unbind throws
 * IllegalStateException instead of silently doing nothing.
 */
package com.android.btgame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.btgame.R;
import com.android.btgame.view.HomeIconBanner;
import com.youth.banner.Banner;

public class HomeFragment$ViewHolder_ViewBinding<T extends HomeFragment.ViewHolder> implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards is what marks the bindings as
     * cleared.
     */
    public T target;

    @UiThread
    public HomeFragment$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.HomeIconBanner = Utils.findRequiredViewAsType(source, R.id.home_icon_banner, "field 'HomeIconBanner'", HomeIconBanner.class);
        target.HomeRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_home_head, "field 'HomeRadioGroup'", RadioGroup.class);
        target.mRvHomeHeadContent = Utils.findRequiredViewAsType(source, R.id.rv_home_head_content, "field 'mRvHomeHeadContent'", RecyclerView.class);
        target.mLLCheckHor = Utils.findRequiredViewAsType(source, R.id.ll_home_three, "field 'mLLCheckHor'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.banner = null;
        target.HomeIconBanner = null;
        target.HomeRadioGroup = null;
        target.mRvHomeHeadContent = null;
        target.mLLCheckHor = null;

        this.target = null;
    }
}
