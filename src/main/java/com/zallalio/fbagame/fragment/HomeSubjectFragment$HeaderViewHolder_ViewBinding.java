/*
 * Binds the subject page's header holder to its recommended-list RecyclerView and its top
 * container, and clears them again on unbind.
 */
package com.zallalio.fbagame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class HomeSubjectFragment$HeaderViewHolder_ViewBinding<T extends HomeSubjectFragment.HeaderViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public HomeSubjectFragment$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The source must contain both ids; a missing or mistyped view throws, with the field name in
    // the message.
    target.rvSubjectList = Utils.findRequiredViewAsType(source, R.id.rv_subject_list, "field 'rvSubjectList'", RecyclerView.class);
    target.rlSubjectTop = Utils.findRequiredViewAsType(source, R.id.rl_subject_top, "field 'rlSubjectTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After one unbind, target is null, so another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSubjectList = null;
    target.rlSubjectTop = null;

    this.target = null;
  }
}
