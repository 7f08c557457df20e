/*
 * Binds ModelListActivity.ViewHolder to a view. The constructor looks up R.id.iv_model in the
 * source view and stores it in mIvModelAdvert; unbind clears that field and the stored target.
 */
package com.zallalio.fbagame.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class ModelListActivity$ViewHolder_ViewBinding<T extends ModelListActivity.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public ModelListActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvModelAdvert = Utils.findRequiredViewAsType(source, R.id.iv_model, "field 'mIvModelAdvert'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvModelAdvert = null;

    this.target = null;
  }
}
