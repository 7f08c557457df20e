/*
 * Fills the twelve view fields of an EmuHotFragment header holder by looking each one up by id in
 * the given root view, and clears them again on unbind. Fields kept as a plain View use the
 * untyped lookup. ImageView, TextView and RecyclerView fields use the typed form, which also
 * checks the view's class. Each label names the field in the error raised when its view is
 * missing.
 */
package com.zallalio.fbagame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class EmuHotFragment$HeaderView_ViewBinding<T extends EmuHotFragment.HeaderView> implements Unbinder {
  public T target;

  @UiThread
  public EmuHotFragment$HeaderView_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTopAd = Utils.findRequiredViewAsType(source, R.id.iv_top_ad, "field 'ivTopAd'", ImageView.class);
    target.vLineOne = Utils.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.tvEmuHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_emu_hot_title, "field 'tvEmuHotTitle'", TextView.class);
    // The lvEmuRecommend field is filled from the rv_emu_recommend id and must be a RecyclerView.
    target.lvEmuRecommend = Utils.findRequiredViewAsType(source, R.id.rv_emu_recommend, "field 'lvEmuRecommend'", RecyclerView.class);
    target.viewSeparate = Utils.findRequiredView(source, R.id.view_separate, "field 'viewSeparate'");
    target.rvEmuHot = Utils.findRequiredViewAsType(source, R.id.rv_emu_hot, "field 'rvEmuHot'", RecyclerView.class);
    target.ivBottomAd = Utils.findRequiredViewAsType(source, R.id.iv_bottom_ad, "field 'ivBottomAd'", ImageView.class);
    target.viewSeparateTwo = Utils.findRequiredView(source, R.id.view_separate_two, "field 'viewSeparateTwo'");
    target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    target.tvHotGameTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_game_title, "field 'tvHotGameTitle'", TextView.class);
    target.vLineTips = Utils.findRequiredView(source, R.id.v_line_tips, "field 'vLineTips'");
    target.tvEmuTips = Utils.findRequiredViewAsType(source, R.id.tv_emu_tips, "field 'tvEmuTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing again, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopAd = null;
    target.vLineOne = null;
    target.tvEmuHotTitle = null;
    target.lvEmuRecommend = null;
    target.viewSeparate = null;
    target.rvEmuHot = null;
    target.ivBottomAd = null;
    target.viewSeparateTwo = null;
    target.vLineTwo = null;
    target.tvHotGameTitle = null;
    target.vLineTips = null;
    target.tvEmuTips = null;

    // The check above uses this null target to detect an earlier unbind.
    this.target = null;
  }
}
