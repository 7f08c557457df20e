/*
 * Binds and releases the single ad image view of an AdverViewHolder; ButterKnife.bind in that
 * holder's constructor finds this class by name and calls its two-argument constructor.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class CustomizeContentAdapter$AdverViewHolder_ViewBinding<T extends CustomizeContentAdapter.AdverViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public CustomizeContentAdapter$AdverViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mIvAdver = Utils.findRequiredViewAsType(source, R.id.iv_choice_item_adver, "field 'mIvAdver'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind on the same binding fails here, because the first one already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvAdver = null;

        this.target = null;
    }
}
