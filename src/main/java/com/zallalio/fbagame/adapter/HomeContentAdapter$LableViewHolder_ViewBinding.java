/*
 * Populates the label row holder's title, more, list and title-bar fields from its row view and
 * nulls them on unbind.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

/**
 * 标签
 */
public class HomeContentAdapter$LableViewHolder_ViewBinding<T extends HomeContentAdapter.LableViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public HomeContentAdapter$LableViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_home_title, "field 'mTvHomeTitle'", TextView.class);
    // The more view is stored in mTvMore, not in mTvHomeMore as in the other row holders.
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvMore'", TextView.class);
    target.mRvLable = Utils.findRequiredViewAsType(source, R.id.rv_home_item_label, "field 'mRvLable'", RecyclerView.class);
    // The title bar here comes from mode_title_lable, unlike the mode_title id bound by the other
    // row holders.
    target.mLlModeTitle=Utils.findRequiredViewAsType(source, R.id.mode_title_lable, "field 'mLlModeTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper 
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.mTvHomeTitle = null;
    target.mTvMore=null;
    target.mRvLable=null;
    target.mLlModeTitle=null;

    this.target = null;
  }
}
