/*
 * ButterKnife binding for GameRecAdapter.ViewHolder. The constructor finds the name TextView and
 * item LinearLayout by id and assigns them to the holder. It throws when either view is missing or
 * of the wrong type. unbind nulls both fields and drops the target.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class GameRecAdapter$ViewHolder_ViewBinding<T extends GameRecAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public GameRecAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvItemAppName = Utils.findRequiredViewAsType(source, R.id.tv_item_app_name, "field 'tvItemAppName'", TextView.class);
    target.softItemLayout = Utils.findRequiredViewAsType(source, R.id.soft_item_layout, "field 'softItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemAppName = null;
    target.softItemLayout = null;

    this.target = null;
  }
}
