/*
 * ButterKnife binding that fills HomeSubjectFragment's list, spinner, no-data text, no-data layout
 * and loading overlay from a root view, and sets the same five fields to null on unbind. Each
 * lookup throws if its id is absent or of another type, so the fragment's layout must contain all
 * five. The target is dropped on unbind, so a second call throws.
 */
package com.android.btgame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeSubjectFragment_ViewBinding<T extends HomeSubjectFragment> implements Unbinder {
  public T target;

  @UiThread
  public HomeSubjectFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_classify, "field 'mRecyclerView'", XRecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataTv'", TextView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNoData'", LinearLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.noDataTv = null;
    target.mLlNoData = null;
    target.loadView = null;

    this.target = null;
  }
}
