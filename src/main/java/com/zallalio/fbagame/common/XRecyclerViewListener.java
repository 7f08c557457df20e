/*
 * Attaches a loading footer and a scroll-driven fade to an XRecyclerView. addFootView inflates the
 * footer layout, fills the three bound view fields through ButterKnife, and hands this object to a
 * LoadingStateListener, which can then reach those fields. The two chainable methods return this,
 * so several setup calls can be linked in one expression.
 */
package com.zallalio.fbagame.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;

import app.data.LoadingStateListener;
import app.data.ScrollAlphaListener;
import app.download.LoadingDrawable;

public class XRecyclerViewListener {


    public Context context;

    public XRecyclerView recyclerView;
    /**
     * Null until addFootView binds the footer layout, as are the two fields below.
     */
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.loading)
    public RelativeLayout loading;
    @BindView(R.id.no_data)
    public TextView noData;


    public XRecyclerViewListener(XRecyclerView recyclerView, Context context) {
        this.recyclerView = recyclerView;
        this.context = context;
    }


    public void addFootView(final String no_data_label) {
        // Inflated with no parent, so the full-width, wrap-height layout params are set on the
        // view explicitly further down.
        View view = View.inflate(context, R.layout.foot_loading, null);
        // Fills progressbar, loading and noData from the just-inflated footer; the next line would
        // fail if this ran later.
        ButterKnife.bind(this, view);
        progressbar.setIndeterminateDrawable(new LoadingDrawable(context));
        // The footer starts hidden.
        view.setVisibility(View.INVISIBLE);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setFootView(view, new LoadingStateListener(this, no_data_label));
        view.setLayoutParams(lp);
    }

    public XRecyclerViewListener addDefaultFootView() {
        // A null label is passed on to LoadingStateListener as is.
        addFootView(null);
        return this;
    }

    /**
     * 根据滑动距离 改变图标透明度
     */
    public XRecyclerViewListener bindScrollAlpha(View view, int height) {
        recyclerView.setScrollAlphaChangeListener(new ScrollAlphaListener(this, view, height));
        return this;
    }
}
