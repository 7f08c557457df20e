/*
 * Binds an ImgViewHolder's title bar, title text, custom banner and more icon from the inflated
 * row, and releases them on unbind. A missing or wrongly typed view fails when the holder is
 * built, not when the view is first used.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.HomeCustBanner;

public class ChoiceContentAdapter$ImgViewHolder_ViewBinding<T extends ChoiceContentAdapter.ImgViewHolder> implements Unbinder{
  public T target;

  @UiThread
  public ChoiceContentAdapter$ImgViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlChoiceTitle = Utils.findRequiredViewAsType(source, R.id.ll_choice_title, "field 'mLlChoiceTitle'", RelativeLayout.class);
    target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_choice_title, "field 'mTvHomeTitle'", TextView.class);
    // The view with id choicecustbanner must be a HomeCustBanner; otherwise the type check in
    // findRequiredViewAsType throws IllegalStateException.
    target.mCustBanner = Utils.findRequiredViewAsType(source, R.id.choicecustbanner, "field 'mCustBanner'", HomeCustBanner.class);
    target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The view fields are cleared before target, so after unbind the holder keeps no views from
    // this binding.
    target.mLlChoiceTitle = null;
    target.mTvHomeTitle = null;
    target.mCustBanner = null;
    target.mTvHomeMore = null;
    this.target = null;
  }
}
