/*
 * Binds the tab strip and pager fields of an EmuFragment by id from the given root view and casts
 * each one to its field type. unbind later nulls both fields and the target. Each lookup's label
 * names the field in the error raised if the view is missing or has the wrong class, and a second
 * unbind throws IllegalStateException.
 */
package com.zallalio.fbagame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zallalio.fbagame.R;

public class EmuFragment_ViewBinding<T extends EmuFragment> implements Unbinder {
  public T target;

  @UiThread
  public EmuFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.btTab = Utils.findRequiredViewAsType(source, R.id.bt_tab, "field 'btTab'", SlidingTabLayout.class);
    target.btViewpager = Utils.findRequiredViewAsType(source, R.id.bt_viewpager, "field 'btViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btTab = null;
    target.btViewpager = null;

    this.target = null;
  }
}
