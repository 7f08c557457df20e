/*
 * Binds HomeStartFragment's pager and tab strip from a source view, and clears them and the target
 * on unbind.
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

public class HomeStartFragment_ViewBinding<T extends HomeStartFragment> implements Unbinder {
  public T target;

  @UiThread
  public HomeStartFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must be present in the source view with the matching types, or the lookup throws
    // naming the field.
    target.startViewpager = Utils.findRequiredViewAsType(source, R.id.start_viewpager, "field 'startViewpager'", ViewPager.class);
    target.startTab = Utils.findRequiredViewAsType(source, R.id.start_tab, "field 'startTab'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.startViewpager = null;
    target.startTab = null;

    this.target = null;
  }
}
