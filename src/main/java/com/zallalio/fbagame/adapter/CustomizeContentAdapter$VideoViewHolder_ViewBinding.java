/*
 * Wires the title row, title text, video banner and more button of a VideoViewHolder to their
 * fields when the holder is built, and clears them in unbind. After unbind the binding cannot be
 * used again.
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
import com.zallalio.fbagame.view.HomeVideoBanner;

public class CustomizeContentAdapter$VideoViewHolder_ViewBinding<T extends CustomizeContentAdapter.VideoViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public CustomizeContentAdapter$VideoViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mLlCustomizeTitle = Utils.findRequiredViewAsType(source, R.id.ll_customozi_title, "field 'mLlCustomizeTitle'", RelativeLayout.class);
        target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_choice_title, "field 'mTvHomeTitle'", TextView.class);
        // The banner is looked up and cast as HomeVideoBanner; a view of another class under this
        // id throws IllegalStateException instead of binding.
        target.mVideoBanner = Utils.findRequiredViewAsType(source, R.id.choicevideobanner, "field 'mVideoBanner'", HomeVideoBanner.class);
        target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlCustomizeTitle = null;
        target.mTvHomeTitle = null;
        target.mVideoBanner = null;
        target.mTvHomeMore = null;

        this.target = null;
    }
}
