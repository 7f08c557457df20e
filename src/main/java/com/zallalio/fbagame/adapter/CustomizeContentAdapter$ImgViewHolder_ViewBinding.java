/*
 * Binds the title row, title text, custom banner and more button of an ImgViewHolder, the holder
 * of action type 3 modules, and releases them on unbind. Only target is kept between the two
 * calls.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.HomeCustBanner;

public class CustomizeContentAdapter$ImgViewHolder_ViewBinding<T extends CustomizeContentAdapter.ImgViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public CustomizeContentAdapter$ImgViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mLlCustomizeTitle = Utils.findRequiredViewAsType(source, R.id.ll_customozi_title, "field 'mLlCustomizeTitle'", RelativeLayout.class);
        target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_choice_title, "field 'mTvHomeTitle'", TextView.class);
        // The banner is cast to HomeCustBanner; if the id points at a view of another class, the
        // lookup throws instead of leaving a wrong field.
        target.mCustBanner = Utils.findRequiredViewAsType(source, R.id.choicecustbanner, "field 'mCustBanner'", HomeCustBanner.class);
        target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Once target is null the binding is spent, and a repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlCustomizeTitle = null;
        target.mTvHomeTitle = null;
        target.mCustBanner = null;
        target.mTvHomeMore = null;

        this.target = null;
    }
}
