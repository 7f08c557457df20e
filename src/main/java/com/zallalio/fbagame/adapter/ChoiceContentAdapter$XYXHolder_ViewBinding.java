/*
 * Binds an XYXHolder's title text, more icon, grid list and title bar from its row view, and
 * clears them on unbind. The constructor is marked to run on the UI thread.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class ChoiceContentAdapter$XYXHolder_ViewBinding<T extends ChoiceContentAdapter.XYXHolder> implements Unbinder{
  public T target;

  @UiThread
  public ChoiceContentAdapter$XYXHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_choice_title, "field 'mTvHomeTitle'", TextView.class);
    target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", ImageView.class);
    target.mRvXYX = Utils.findRequiredViewAsType(source, R.id.rv_home_item_xyx, "field 'mRvXYX'", RecyclerView.class);
    // The title bar id ll_choice_title is stored in mLlModeTitle here, whereas the other holders
    // that bind that id store it in mLlChoiceTitle.
    target.mLlModeTitle = Utils.findRequiredViewAsType(source, R.id.ll_choice_title, "field 'mLlModeTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Repeating unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHomeTitle = null;
    target.mTvHomeMore = null;
    target.mRvXYX = null;
    target.mLlModeTitle = null;
    this.target = null;
  }
}
