/*
 * Binds the view fields of the holder used by both the horizontal and the vertical list rows, then
 * releases them in unbind; target is nulled last so a repeated unbind is caught.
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
 * 横排列表
 */
public class HomeContentAdapter$HorViewHolder_ViewBinding<T extends HomeContentAdapter.HorViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public HomeContentAdapter$HorViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_home_title, "field 'mTvHomeTitle'", TextView.class);
    target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", TextView.class);
    // rv_home_content is the inner list that the adapter's horizontal and vertical binders give a
    // layout manager and an item adapter.
    target.mRvHomeContent = Utils.findRequiredViewAsType(source, R.id.rv_home_content, "field 'mRvHomeContent'", RecyclerView.class);
    target.mLlModeTitle=Utils.findRequiredViewAsType(source, R.id.mode_title, "field 'mLlModeTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper 
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null here and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.mTvHomeTitle = null;
    target.mTvHomeMore = null;
    target.mRvHomeContent = null;
    target.mLlModeTitle=null;

    this.target = null;
  }
}
