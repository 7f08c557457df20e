/*
 * Wires the advert holder's image view from its row view into the holder, and clears that field
 * again on unbind.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

/**
 * 广告
 */
public class HomeContentAdapter$AdverViewHolder_ViewBinding<T extends HomeContentAdapter.AdverViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public HomeContentAdapter$AdverViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // string, when the id is missing or the view is not an ImageView.
    target.mIvAdver = Utils.findRequiredViewAsType(source, R.id.iv_home_item_adver, "field 'mIvAdver'", ImageView.class);
  }

  @Override
  @CallSuper 
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.mIvAdver = null;

    this.target = null;
  }
}
