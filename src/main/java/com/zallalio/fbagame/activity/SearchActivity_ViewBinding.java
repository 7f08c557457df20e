/*
 * ButterKnife view binding for SearchActivity. The constructor finds rv_search_recom in the source
 * view and stores it in rvSearchRecom. unbind clears that field and the target. A second unbind
 * finds no target and throws IllegalStateException.
 */
package com.zallalio.fbagame.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  public T target;

  @UiThread
  public SearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvSearchRecom = Utils.findRequiredViewAsType(source, R.id.rv_search_recom, "field 'rvSearchRecom'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSearchRecom = null;

    this.target = null;
  }
}
