/*
 * ButterKnife binding for HomeRankFragment: the constructor looks up the tab strip and the
 * ViewPager in the given root view and stores them in the fragment's fields, and unbind sets those
 * fields to null and drops the target.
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

public class HomeRankFragment_ViewBinding<T extends HomeRankFragment> implements Unbinder {
  public T target;

  @UiThread
  public HomeRankFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type, naming the field in
    // the message.
    target.emuTab = Utils.findRequiredViewAsType(source, R.id.emu_tab, "field 'emuTab'", SlidingTabLayout.class);
    target.emuViewpager = Utils.findRequiredViewAsType(source, R.id.emu_viewpager, "field 'emuViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emuTab = null;
    target.emuViewpager = null;

    this.target = null;
  }
}
