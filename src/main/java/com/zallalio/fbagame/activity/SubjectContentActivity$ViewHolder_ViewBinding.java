/*
 * Connects the four header views of SubjectContentActivity.ViewHolder to their ids, in the
 * generated form that ButterKnife.bind uses. The constructor looks up each required view in the
 * given source and casts it. unbind nulls the same fields and releases the target, so it can be
 * called only once per binding.
 */
package com.zallalio.fbagame.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class SubjectContentActivity$ViewHolder_ViewBinding<T extends SubjectContentActivity.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public SubjectContentActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSubjectAdvert = Utils.findRequiredViewAsType(source, R.id.iv_subject_advert, "field 'ivSubjectAdvert'", ImageView.class);
    target.subBreifSummary = Utils.findRequiredViewAsType(source, R.id.summary_soft, "field 'subBreifSummary'", TextView.class);
    target.shortSummary = Utils.findRequiredViewAsType(source, R.id.soft_summary_short, "field 'shortSummary'", TextView.class);
    target.openCloseTv = Utils.findRequiredViewAsType(source, R.id.iv_open_close, "field 'openCloseTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSubjectAdvert = null;
    target.subBreifSummary = null;
    target.shortSummary = null;
    target.openCloseTv = null;

    this.target = null;
  }
}
