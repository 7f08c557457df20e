/*
 * Binding that ButterKnife pairs with TingWanHotSearchAdapter.ViewHolder. The constructor keeps
 * the holder and fills tvHotSearchName from the view with id search_title_name, failing
 * immediately if that view is missing or is not a TextView. unbind clears the field.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class TingWanHotSearchAdapter$ViewHolder_ViewBinding<T extends TingWanHotSearchAdapter.ViewHolder> implements Unbinder {
	public T target;

	@UiThread
	public TingWanHotSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.tvHotSearchName = Utils.findRequiredViewAsType(source, R.id.search_title_name, "field 'tvHotSearchName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvHotSearchName = null;

		this.target = null;
	}
}
