/*
 * Fills the four view fields of a HorViewHolder from its inflated row and nulls them on unbind.
 * That holder serves the horizontal and vertical game list modules as well as unknown module
 * types.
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

public class CustomizeContentAdapter$HorViewHolder_ViewBinding<T extends CustomizeContentAdapter.HorViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public CustomizeContentAdapter$HorViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mLlCustomizeTitle = Utils.findRequiredViewAsType(source, R.id.ll_customozi_title, "field 'mLlCustomizeTitle'", RelativeLayout.class);
        target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_choice_title, "field 'mTvHomeTitle'", TextView.class);
        // The nested list is required, so a row layout without rv_choice_content fails at holder
        // creation with an IllegalStateException naming mRvChioceContent.
        target.mRvChioceContent = Utils.findRequiredViewAsType(source, R.id.rv_choice_content, "field 'mRvChioceContent'", RecyclerView.class);
        target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlCustomizeTitle = null;
        target.mTvHomeTitle = null;
        target.mRvChioceContent = null;
        target.mTvHomeMore = null;

        this.target = null;
    }
}
