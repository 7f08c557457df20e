/*
 * Binds the row views of a TingWanMyGameAdapter.ViewHolder to its fields and releases them again.
 * The constructor looks up each of the eleven views by resource id inside the row's root view. It
 * stores each view, cast to its declared type, into the matching holder field. Later, unbind nulls
 * every one of those fields and drops the target. The two calls pair once only, because a second
 * unbind finds no target and throws.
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
import com.zallalio.fbagame.view.FlowTagView;
import com.zallalio.fbagame.view.ItemProgress;
import com.daimajia.swipe.SwipeLayout;

public class TingWanMyGameAdapter$ViewHolder_ViewBinding<T extends TingWanMyGameAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public TingWanMyGameAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view there has another type. The row layout and the holder fields must therefore stay in
    // step.
    target.ivSoftLogo = Utils.findRequiredViewAsType(source, R.id.iv_soft_logo, "field 'ivSoftLogo'", ImageView.class);
    target.tvItemAppName = Utils.findRequiredViewAsType(source, R.id.tv_item_app_name, "field 'tvItemAppName'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TextView.class);
    target.tvItemAppIntro = Utils.findRequiredViewAsType(source, R.id.tv_item_app_intro, "field 'tvItemAppIntro'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.homeMoreIpBar = Utils.findRequiredViewAsType(source, R.id.home_more_ip_bar, "field 'homeMoreIpBar'", ItemProgress.class);
    target.softItemLayout = Utils.findRequiredViewAsType(source, R.id.soft_item_layout, "field 'softItemLayout'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
    // ftv is filled from the sepView id, not from an id that matches the field name.
    target.ftv = Utils.findRequiredViewAsType(source, R.id.sepView, "field 'ftv'", FlowTagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target doubles as the released marker, so a binding cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSoftLogo = null;
    target.tvItemAppName = null;
    target.tvVersionName = null;
    target.tvDelete = null;
    target.tagView = null;
    target.tvItemAppIntro = null;
    target.tv_rank = null;
    target.homeMoreIpBar = null;
    target.softItemLayout = null;
    target.swipe = null;
    target.ftv = null;
    this.target = null;
  }
}
