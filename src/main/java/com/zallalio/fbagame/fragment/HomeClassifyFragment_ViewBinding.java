/*
 * Assigns HomeClassifyFragment's pager and tab strip from views found by id in the source view,
 * and unbind clears them again. findRequiredViewAsType throws if a view is missing or has the
 * wrong type. A second unbind throws IllegalStateException, because target is nulled at the end of
 * the first.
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

public class HomeClassifyFragment_ViewBinding<T extends HomeClassifyFragment> implements Unbinder {
	public T target;

	@UiThread
	public HomeClassifyFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.emuViewpager = Utils.findRequiredViewAsType(source, R.id.classify_viewpager, "field 'emuViewpager'", ViewPager.class);
		target.emuTab = Utils.findRequiredViewAsType(source, R.id.classify_tab, "field 'emuTab'", SlidingTabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.emuViewpager = null;
		target.emuTab = null;

		this.target = null;
	}
}
