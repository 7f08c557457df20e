/*
 * Binds the video row's title, more, banner and title-bar views from the row view into its holder,
 * and nulls them plus the target on unbind.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.HomeVideoBanner;

/**
 * ButterKnife.bind in VideoViewHolder reaches this class by looking up the holder's class name
 * with _ViewBinding appended.
 */
public class HomeContentAdapter$VideoViewHolder_ViewBinding<T extends HomeContentAdapter.VideoViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public HomeContentAdapter$VideoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_home_title, "field 'mTvHomeTitle'", TextView.class);
    target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", TextView.class);
    // homevideobanner must inflate as a HomeVideoBanner; otherwise the type check throws and names
    // mVideoBanner.
    target.mVideoBanner = Utils.findRequiredViewAsType(source, R.id.homevideobanner, "field 'mVideoBanner'", HomeVideoBanner.class);
    target.mLlModeTitle=Utils.findRequiredViewAsType(source, R.id.mode_title, "field 'mLlModeTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper 
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.mTvHomeTitle = null;
    target.mTvHomeMore = null;
    target.mVideoBanner = null;
    target.mLlModeTitle=null;

    this.target = null;
  }
}
