/*
 * Looks up the XRecyclerView with id rv_game in the source view, stores it in the fragment's
 * rvGame field on construction, and clears that field and the held target on unbind.
 */
package com.android.btgame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;

public class CommenListFragment_ViewBinding<T extends CommenListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommenListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvGame = null;

    this.target = null;
  }
}
