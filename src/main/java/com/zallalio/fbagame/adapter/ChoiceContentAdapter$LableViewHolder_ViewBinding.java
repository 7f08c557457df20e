/*
 * Binds a LableViewHolder's title bar, title text, more control and label grid from its row view,
 * and clears all four on unbind.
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

public class ChoiceContentAdapter$LableViewHolder_ViewBinding<T extends ChoiceContentAdapter.LableViewHolder> implements Unbinder{
  public T target;

  @UiThread
  public ChoiceContentAdapter$LableViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlChoiceTitle = Utils.findRequiredViewAsType(source, R.id.ll_choice_title, "field 'mLlChoiceTitle'", RelativeLayout.class);
    target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_choice_title, "field 'mTvHomeTitle'", TextView.class);
    // Unlike the other holders, this one takes icon_more as a TextView. In this row layout that id
    // must therefore be a TextView, or the lookup throws IllegalStateException.
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvMore'", TextView.class);
    target.mRvLable = Utils.findRequiredViewAsType(source, R.id.rv_choice_item_label, "field 'mRvLable'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws rather than doing nothing, because target is already
    // null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlChoiceTitle = null;
    target.mTvHomeTitle = null;
    target.mTvMore = null;
    target.mRvLable = null;
    this.target = null;
  }
}
