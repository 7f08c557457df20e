/*
 * Binds the tv_close_banner view into the target's tvCloseBanner field when constructed, and
 * clears both the field and the target reference on unbind. A second unbind throws
 * IllegalStateException because the target is already null.
 */
package com.android.btgame.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.btgame.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  public T target;

  @UiThread
  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing from the layout, so the layout must
    // contain tv_close_banner.
    target.tvCloseBanner = Utils.findRequiredViewAsType(source, R.id.tv_close_banner, "field 'tvCloseBanner'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCloseBanner = null;

    this.target = null;
  }
}
