/*
 * Connects the title row, title text, image list and more button of a NewImgViewHolder when the
 * holder is created, and clears them in unbind. unbind may run only once per binding.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class CustomizeContentAdapter$NewImgViewHolder_ViewBinding<T extends CustomizeContentAdapter.NewImgViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public CustomizeContentAdapter$NewImgViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mLlCustomizeTitle = Utils.findRequiredViewAsType(source, R.id.ll_customozi_title, "field 'mLlCustomizeTitle'", RelativeLayout.class);
        target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_choice_title, "field 'mTvHomeTitle'", TextView.class);
        // The image list must be a RecyclerView with id cust_item_new_img; otherwise this lookup
        // throws IllegalStateException naming mRvNewImg when the holder is created.
        target.mRvNewImg = Utils.findRequiredViewAsType(source, R.id.cust_item_new_img, "field 'mRvNewImg'", RecyclerView.class);
        target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlCustomizeTitle = null;
        target.mTvHomeTitle = null;
        target.mRvNewImg = null;
        target.mTvHomeMore = null;

        this.target = null;
    }
}
