/*
 * Fills the six header fields of HomeFragment.ViewHolder from the inflated header view and clears
 * them on unbind. ButterKnife finds this class by the nested class's binary name plus
 * _ViewBinding, which is why the name carries the dollar sign. Every lookup is required, so a
 * header layout lacking any of the six ids fails at bind time rather than on first use.
 */
package com.zallalio.fbagame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.HomeIconBanner;
import com.zallalio.fbagame.view.TextBannerView;
import com.youth.banner.Banner;

public class HomeFragment$ViewHolder_ViewBinding<T extends HomeFragment.ViewHolder> implements Unbinder {
	public T target;

	@UiThread
	public HomeFragment$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
		target.HomeIconBanner = Utils.findRequiredViewAsType(source, R.id.home_icon_banner, "field 'HomeIconBanner'", HomeIconBanner.class);
		target.textBannerView = Utils.findRequiredViewAsType(source, R.id.textbanner, "field 'textBannerView'", TextBannerView.class);
		target.mIvHomeOne = Utils.findRequiredViewAsType(source, R.id.iv_home_head_one, "field 'mIvHomeOne'", ImageView.class);
		target.mIvHomeTwo = Utils.findRequiredViewAsType(source, R.id.iv_home_head_two, "field 'mIvHomeTwo'", ImageView.class);
		target.mIvHomeThree = Utils.findRequiredViewAsType(source, R.id.iv_home_head_three, "field 'mIvHomeThree'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// target is nulled at the end of unbind, so a second call reaches this check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.banner = null;
		target.HomeIconBanner = null;
		target.textBannerView = null;
		target.mIvHomeOne = null;
		target.mIvHomeTwo = null;
		target.mIvHomeThree = null;

		this.target = null;
	}
}
