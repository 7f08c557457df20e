/*
 * Connects CommonListActivity's rvGame field to its view for ButterKnife. The constructor finds
 * R.id.rv_game in the source view and casts it to XRecyclerView, failing if the view is absent.
 * unbind nulls the field and the target, so a second unbind throws IllegalStateException.
 */
package com.zallalio.fbagame.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;

public class CommonListActivity_ViewBinding<T extends CommonListActivity> implements Unbinder {
    public T target;

    @UiThread
    public CommonListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvGame = null;

        this.target = null;
    }
}
