/*
 * Binds the five views of a TingWanSearchRecAdapter.ViewHolder to its fields by resource id, and
 * clears them again in unbind. Each lookup throws if the id is absent or the view has another
 * type. A second unbind throws because the target is already null.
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

public class TingWanSearchRecAdapter$ViewHolder_ViewBinding<T extends TingWanSearchRecAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public TingWanSearchRecAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSoftLogo = Utils.findRequiredViewAsType(source, R.id.soft_logo, "field 'ivSoftLogo'", ImageView.class);
    target.tvItemAppName = Utils.findRequiredViewAsType(source, R.id.soft_name, "field 'tvItemAppName'", TextView.class);
    target.softItemLayout = Utils.findRequiredViewAsType(source, R.id.soft_item_layout, "field 'softItemLayout'", LinearLayout.class);
    // Field names differ from their ids here (soft_jiaobiao fills mIvSoftLogoJiaoBiao, soft_name
    // fills tvItemAppName), so renaming either side means checking the other.
    target.mIvSoftLogoJiaoBiao = Utils.findRequiredViewAsType(source, R.id.soft_jiaobiao, "field 'mIvSoftLogoJiaoBiao'", ImageView.class);
    target.mTvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'mTvTuijian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSoftLogo = null;
    target.tvItemAppName = null;
    target.softItemLayout = null;
    target.mIvSoftLogoJiaoBiao = null;
    target.mTvTuijian = null;

    this.target = null;
  }
}
