/*
 * Shows the list of a single subject: the app's details arrive in the launching Intent, and the
 * list below is fetched by subject id. onCreate copies the extras into fields before the base
 * class starts, so loadExtraData and setItemClickListener can use appId. The header views live in
 * a ViewHolder that outside code stores with setHolder and reads back with getHolder. onClick uses
 * that holder to switch between the short and the full summary, and tracks the state in expanded.
 */
package com.zallalio.fbagame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;

import app.callback.SubjectContentCallback;
import app.ui.callback.CompletionCallback;
import app.net.api.AppApiClient;

public class SubjectContentActivity extends CommonListActivity {
    public String appId;
    public String appName;
    public String summary;
    public String appLogo;
    public String dateline;
    public View itemView;
    public ViewHolder holder;

    public void setAppName(String appName) {
        this.appName = appName;
    }
    public boolean expanded = false;

    public static View getItemView(SubjectContentActivity activity) {
        return activity.itemView;
    }

    public static ViewHolder getHolder(SubjectContentActivity activity) {
        return activity.holder;
    }

    public static View setItemView(SubjectContentActivity activity, View view) {
        activity.itemView = view;
        return view;
    }

    public static ViewHolder setHolder(SubjectContentActivity activity, ViewHolder holder) {
        activity.holder = holder;
        return holder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The extras are read before super.onCreate, so any list setup the base class starts
        // already sees appId and the other fields; with no Intent they stay null.
        Intent intent = getIntent();
        if (intent != null) {
            appId = intent.getStringExtra("appid");
            appName = intent.getStringExtra("appname");
            summary = intent.getStringExtra("summary");
            appLogo = intent.getStringExtra("applogo");
            dateline = intent.getStringExtra("dateline");
        }

        super.onCreate(bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadExtraData() {
        listType = 2;
        setCategory(appId, null);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // The toggle needs holder to be set first; otherwise the holder field access throws.
        // Example: expanded false, one tap shows the full summary, hides the short one, sets the
        // close arrow and sets expanded to true; a second tap reverses all of this.
        if (vId == R.id.iv_open_close) {
            if (expanded) {
                holder.subBreifSummary.setVisibility(View.GONE);
                holder.shortSummary.setVisibility(View.VISIBLE);
                holder.openCloseTv.setImageDrawable(getResources().getDrawable(R.drawable.arrow_open));
                expanded = false;
            } else {
                holder.openCloseTv.setImageDrawable(getResources().getDrawable(R.drawable.arrow_close));
                holder.subBreifSummary.setVisibility(View.VISIBLE);
                holder.shortSummary.setVisibility(View.GONE);
                expanded = true;
            }
        }
    }

    @Override
    public void setItemClickListener(final XRecyclerView xRecyclerView, final CompletionCallback completionCallback) {
        // Sends the subject detail request for appId with the fixed argument 1; the callback gets
        // this activity, the list view and the completion callback so it can fill and finish the
        // list.
        AppApiClient.getInstance(activity).fetchSubjectDetail(new SubjectContentCallback(this, xRecyclerView, completionCallback), appId, 1);
    }

    public static class ViewHolder {
        @BindView(R.id.iv_subject_advert)
        public ImageView ivSubjectAdvert;
        @BindView(R.id.summary_soft)
        public TextView subBreifSummary;
        @BindView(R.id.soft_summary_short)
        public TextView shortSummary;
        @BindView(R.id.iv_open_close)
        public ImageView openCloseTv;

        /**
         * ButterKnife.bind fills the four annotated fields from the given view through the
         * generated ViewHolder binding class, so view must contain all four ids.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
