/*
 * Fills and clears the single ImageView field of an AdverViewHolder from its row view;
 * ButterKnife.bind uses this class when it binds that holder.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class ChoiceContentAdapter$AdverViewHolder_ViewBinding<T extends ChoiceContentAdapter.AdverViewHolder> implements Unbinder{
  public T target;

  @UiThread
  public ChoiceContentAdapter$AdverViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming mIvAdver if the source has no view with this id, or if
    // that view is not an ImageView.
    target.mIvAdver = Utils.findRequiredViewAsType(source, R.id.iv_choice_item_adver, "field 'mIvAdver'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAdver = null;
    this.target = null;
  }
}
