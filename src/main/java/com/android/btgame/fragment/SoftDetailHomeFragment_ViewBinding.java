/*
 * Copies views from the inflated layout into the six @BindView fields of a SoftDetailHomeFragment,
 * and clears them again later. The constructor looks up each id and fails, naming the field, if a
 * view is missing or has the wrong type. unbind nulls the same six fields and then its own target,
 * so a second call throws IllegalStateException.
 */
package com.android.btgame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.btgame.R;

public class SoftDetailHomeFragment_ViewBinding<T extends SoftDetailHomeFragment> implements Unbinder {
	/**
	 * Becomes null after unbind; unbind checks this to detect a repeated call.
	 */
	public T target;

	@UiThread
	public SoftDetailHomeFragment_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredView throws when the id is absent from source, so a layout without these
		// views fails at bind time.
		target.vLineOne = Utils.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
		target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
		target.llPeopleFavorite = Utils.findRequiredViewAsType(source, R.id.ll_people_favorite, "field " +
				"'llPeopleFavorite'", LinearLayout.class);
		target.llSameFirmGame = Utils.findRequiredViewAsType(source, R.id.ll_same_firm_game, "field 'llSameFirmGame'",
				LinearLayout.class);
		target.mIvDetailOne = Utils.findRequiredViewAsType(source, R.id.iv_detail_one, "field " +
				"'mIvDetailOne'", ImageView.class);
		target.mIvDetailTwo = Utils.findRequiredViewAsType(source, R.id.iv_detail_two, "field " +
				"'mIvDetailTwo'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.vLineOne = null;
		target.vLineTwo = null;
		target.llPeopleFavorite = null;
		target.llSameFirmGame = null;
		target.mIvDetailOne = null;
		target.mIvDetailTwo = null;

		this.target = null;
	}
}
