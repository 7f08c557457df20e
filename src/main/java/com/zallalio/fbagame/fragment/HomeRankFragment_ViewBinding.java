/*
 * Binds HomeRankFragment's tab strip and pager from a source view and clears both again on unbind.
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

public class HomeRankFragment_ViewBinding<T extends HomeRankFragment> implements Unbinder {
  public T target;

  @UiThread
  public HomeRankFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids are required; a missing view or wrong type makes the lookup throw with the field
    // name in its message.
    target.emuTab = Utils.findRequiredViewAsType(source, R.id.emu_tab, "field 'emuTab'", SlidingTabLayout.class);
    target.emuViewpager = Utils.findRequiredViewAsType(source, R.id.emu_viewpager, "field 'emuViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emuTab = null;
    target.emuViewpager = null;

    this.target = null;
  }
}
