/*
 * Binds the five views of a NewHorViewHolder, including its horizontal list and its background
 * LinearLayout, into the holder's fields, and clears all five on unbind. The constructor must run
 * on the UI thread, as marked.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class ChoiceContentAdapter$NewHorViewHolder_ViewBinding<T extends ChoiceContentAdapter.NewHorViewHolder> implements Unbinder{
  public T target;

  @UiThread
  public ChoiceContentAdapter$NewHorViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlChoiceTitle = Utils.findRequiredViewAsType(source, R.id.ll_choice_title, "field 'mLlChoiceTitle'", RelativeLayout.class);
    target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_choice_title, "field 'mTvHomeTitle'", TextView.class);
    // Here the content list comes from chiose_item_hor, not from rv_choice_content as in the older
    // horizontal holder, although the field name is the same.
    target.mRvChioceContent = Utils.findRequiredViewAsType(source, R.id.chiose_item_hor, "field 'mRvChioceContent'", RecyclerView.class);
    target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", ImageView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.chiose_item_new_horr, "field 'mLlBg'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlChoiceTitle = null;
    target.mTvHomeTitle = null;
    target.mRvChioceContent = null;
    target.mTvHomeMore = null;
    target.mLlBg = null;
    this.target = null;
  }
}
