/*
 * Binds the three logo image views, the title and the row layout of a
 * TingWanSubjectAdapter.ViewHolder by resource id, and clears them in unbind. Each lookup throws
 * if the id is missing from the row layout or the view there has another type. unbind nulls all
 * five fields and the target, so a second call throws.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class TingWanSubjectAdapter$ViewHolder_ViewBinding<T extends TingWanSubjectAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public TingWanSubjectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSoftLogoOne = Utils.findRequiredViewAsType(source, R.id.iv_soft_logo_one, "field 'ivSoftLogoOne'", ImageView.class);
    target.ivSoftLogoTwo = Utils.findRequiredViewAsType(source, R.id.iv_soft_logo_two, "field 'ivSoftLogoTwo'", ImageView.class);
    target.ivSoftLogoThree = Utils.findRequiredViewAsType(source, R.id.iv_soft_logo_three, "field 'ivSoftLogoThree'", ImageView.class);
    target.tvItemAppName = Utils.findRequiredViewAsType(source, R.id.tv_item_app_name, "field 'tvItemAppName'", TextView.class);
    target.softItemLayout = Utils.findRequiredViewAsType(source, R.id.soft_item_layout, "field 'softItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target doubles as the released marker, so once unbind has run this check rejects any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSoftLogoOne = null;
    target.ivSoftLogoTwo = null;
    target.ivSoftLogoThree = null;
    target.tvItemAppName = null;
    target.softItemLayout = null;

    this.target = null;
  }
}
