/*
 * Binds HomeFragment's list, spinner, empty-state views and loading frame from a source view, and
 * reads one color and two pixel sizes from that view's resources into the target. The constructor
 * does all the work at once; unbind clears the view fields and drops the target.
 */
package com.zallalio.fbagame.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  public T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from its description string when the id is
    // absent or the view has another type, so the layout must contain all five ids.
    target.mRvHomeContent = Utils.findRequiredViewAsType(source, R.id.rv_home_content, "field 'mRvHomeContent'", XRecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataTv'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadView'", FrameLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNoData'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.main_color_style = ContextCompat.getColor(context, R.color.main_color_style);
    target.limitHeight = res.getDimensionPixelSize(R.dimen.limitHeight);
    target.searchTitleHeight = res.getDimensionPixelSize(R.dimen.search_title_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The color and dimension ints are plain values and stay set.
    target.mRvHomeContent = null;
    target.mProgressBar = null;
    target.noDataTv = null;
    target.loadView = null;
    target.mLlNoData = null;

    this.target = null;
  }
}
