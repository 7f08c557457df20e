/*
 * Copies the three footer views out of the inflated layout into an XRecyclerViewListener, and
 * clears them again on unbind. The constructor looks each view up by id and required type, so a
 * layout that lacks one of them, or holds the wrong type, fails when the footer is bound.
 */
package com.zallalio.fbagame.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class XRecyclerViewListener_ViewBinding<T extends XRecyclerViewListener> implements Unbinder {
    public T target;

    @UiThread
    public XRecyclerViewListener_ViewBinding(T target, View source) {
        this.target = target;

        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.progressbar = null;
        target.noData = null;
        target.loading = null;

        this.target = null;
    }
}
