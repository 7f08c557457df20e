/*
 * Binds the seven annotated view fields of DownloadManegerFragment from the inflated view, and
 * clears them again on unbind. Utils.findRequiredViewAsType throws if a view id is missing or has
 * the wrong type, and the quoted field name appears in that error. unbind nulls each field and
 * then the target, so a second unbind fails.
 */
package com.zallalio.fbagame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;

public class DownloadManegerFragment_ViewBinding<T extends DownloadManegerFragment> implements Unbinder {

	public T target;

	@UiThread
	public DownloadManegerFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", XRecyclerView.class);

		target.ll_delete_control = Utils.findRequiredViewAsType(source, R.id.ll_delete_control, "field 'll_delete_control'", LinearLayout.class);

		target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);

		target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);

		target.tv_cancel_selected = Utils.findRequiredViewAsType(source, R.id.tv_cancel_selected, "field 'tv_cancel_selected'", TextView.class);

		target.tv_selected_all = Utils.findRequiredViewAsType(source, R.id.tv_selected_all, "field 'tv_selected_all'", TextView.class);

		target.tv_delete_selected = Utils.findRequiredViewAsType(source, R.id.tv_delete_selected, "field 'tv_delete_selected'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A target cleared by an earlier unbind makes this call throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rvGame = null;
		target.ll_delete_control = null;
		target.empty = null;
		target.mLlEmpty = null;
		target.tv_cancel_selected = null;
		target.tv_selected_all = null;
		target.tv_delete_selected = null;

		// Dropping the target marks these bindings as cleared.
		this.target = null;
	}
}
