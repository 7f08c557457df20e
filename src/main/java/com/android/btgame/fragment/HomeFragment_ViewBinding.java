/*
 * Binds the HomeFragment's root-level views and resource values from the inflated layout and
 * releases them on unbind. The constructor assigns nine view fields by id, each required and
 * type-checked through Utils.findRequiredViewAsType, then reads one color and two pixel dimensions
 * from the source view's resources. unbind nulls only the nine view fields and leaves the color
 * and dimension ints as they are. It also drops the target reference, so a repeated unbind throws.
 */
package com.android.btgame.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.btgame.R;
import com.android.btgame.view.TextBannerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    public T target;

    @UiThread
    public HomeFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mRvHomeContent = Utils.findRequiredViewAsType(source, R.id.rv_home_content, "field 'mRvHomeContent'", XRecyclerView.class);
        target.mRlSoftTitle = Utils.findRequiredViewAsType(source, R.id.rl_home_title, "field 'mRlSoftTitle'", RelativeLayout.class);
        target.textBannerView = Utils.findRequiredViewAsType(source, R.id.home_textbannerview, "field 'textBannerView'", TextBannerView.class);
        target.mIvHomeDown = Utils.findRequiredViewAsType(source, R.id.iv_home_down, "field 'mIvHomeDown'", ImageView.class);
        target.v_point = Utils.findRequiredViewAsType(source, R.id.v_point, "field 'v_point'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataTv'", TextView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadView'", FrameLayout.class);
        target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNoData'", LinearLayout.class);
        // Resources come from the source view's context, so the color is resolved against that
        // context's theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.main_color_style = Utils.getColor(res, context.getTheme(), R.color.main_color_style);
        // getDimensionPixelSize turns the dimension into whole pixels, so these ints can be
        // compared directly with view coordinates.
        target.limitHeight = res.getDimensionPixelSize(R.dimen.limitHeight);
        target.searchTitleHeight = res.getDimensionPixelSize(R.dimen.search_title_height);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice; target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRvHomeContent = null;
        target.mRlSoftTitle = null;
        target.textBannerView = null;
        target.mIvHomeDown = null;
        target.v_point = null;
        target.mProgressBar = null;
        target.noDataTv = null;
        target.loadView = null;
        target.mLlNoData = null;

        this.target = null;
    }
}
