/*
 * Binds the tab strip and view pager of DownloadTabFragment from the inflated view, and clears
 * both on unbind; a second unbind throws.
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

public class DownloadTabFragment_ViewBinding<T extends DownloadTabFragment> implements Unbinder {


	public T target;
	@UiThread
	public DownloadTabFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.btTab = Utils.findRequiredViewAsType(source, R.id.bt_tab, "field 'btTab'", SlidingTabLayout.class);

		target.btViewpager = Utils.findRequiredViewAsType(source, R.id.bt_viewpager, "field 'btViewpager'", ViewPager.class);

	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A target cleared by an earlier unbind makes this call throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.btTab = null;
		target.btViewpager = null;


		this.target = null;
	}
}
