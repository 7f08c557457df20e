/*
 * ButterKnife binding for GuideDownAdapter.ViewHolder. The constructor finds the icon ImageView
 * and the container RelativeLayout by id and assigns them to the holder. It throws when either
 * view is missing or of the wrong type. unbind nulls both fields and drops the target.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class GuideDownAdapter$ViewHolder_ViewBinding<T extends GuideDownAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public GuideDownAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.guide_down_icon, "field 'mIvIcon'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.retry_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvIcon = null;
    target.relativeLayout = null;

    this.target = null;
  }
}
