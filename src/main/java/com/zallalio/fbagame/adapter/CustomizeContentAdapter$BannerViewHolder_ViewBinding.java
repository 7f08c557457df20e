/*
 * Looks up the title row, title text, special banner and more button of a BannerViewHolder by id
 * when the holder is built, and assigns them to its fields. unbind reverses this, and the cleared
 * target marks the binding as spent.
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
import com.zallalio.fbagame.view.HomeSpecialBanner;

public class CustomizeContentAdapter$BannerViewHolder_ViewBinding<T extends CustomizeContentAdapter.BannerViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public CustomizeContentAdapter$BannerViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent from the
        // layout or the view has another type, so a broken layout fails while the holder is being
        // created.
        target.mLlCustomizeTitle = Utils.findRequiredViewAsType(source, R.id.ll_customozi_title, "field 'mLlCustomizeTitle'", RelativeLayout.class);
        target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_choice_title, "field 'mTvHomeTitle'", TextView.class);
        target.homeSpecialBanner = Utils.findRequiredViewAsType(source, R.id.choicespecial, "field 'homeSpecialBanner'", HomeSpecialBanner.class);
        target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlCustomizeTitle = null;
        target.mTvHomeTitle = null;
        target.homeSpecialBanner = null;
        target.mTvHomeMore = null;

        this.target = null;
    }
}
