/*
 * ButterKnife binding that fills HomeStartFragment's ViewPager and tab strip from the given root
 * view and sets them to null on unbind. Both lookups throw if the view is missing or of another
 * type, and unbinding twice throws because the first call drops the target.
 */
package com.android.btgame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.btgame.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeStartFragment_ViewBinding<T extends HomeStartFragment> implements Unbinder {
  public T target;

  @UiThread
  public HomeStartFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.startViewpager = Utils.findRequiredViewAsType(source, R.id.start_viewpager, "field 'startViewpager'", ViewPager.class);
    target.startTab = Utils.findRequiredViewAsType(source, R.id.start_tab, "field 'startTab'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.startViewpager = null;
    target.startTab = null;

    // Dropping the target is what makes a second unbind fail.
    this.target = null;
  }
}
