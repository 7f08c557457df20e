/*
 * Shows a list screen whose content is picked by intent extras. onCreate reads list_id, location,
 * title and catid, sets the title, and only then calls super.onCreate, so the values are in place
 * for any base-class setup during that call. loadExtraData turns the location code into a listType
 * and passes the list, category and tab ids to the base class. setItemClickListener requests the
 * location list from the API, and ModelListCallback receives the result with the recycler view and
 * completion callback.
 */
package com.zallalio.fbagame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;

import app.callback.ModelListCallback;
import app.ui.callback.CompletionCallback;
import app.net.api.AppApiClient;

public class ModelListActivity extends CommonListActivity {

    public String listId;

    public String location;

    public String title;

    public String catId;

    /**
     * ButterKnife fills mIvModelAdvert from R.id.iv_model when the holder is built.
     */
    public static class ViewHolder {
        @BindView(R.id.iv_model)
        public ImageView mIvModelAdvert;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public ViewHolder viewHolder;
    public View view;
    public AppInfo appInfo;
    public String category;

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public void loadExtraData() {
        // location must be non-null here. "100" or "250" sets listType 6, "300" sets 5 and "700"
        // sets 7. Any other code leaves listType unchanged, but the category and tab are still
        // set.
        if (location.equals("100") || location.equals("250")) {
            listType = 6;
        } else if (location.equals("300")) {
            listType = 5;
        } else if (location.equals("700")) {
            listType = 7;
        }
        setCategory(listId, catId);
        setTabId(location);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // The extras are read before super.onCreate so the fields are set before the base class
        // starts its work.
        Intent intent = getIntent();
        if (intent != null) {
            listId = intent.getStringExtra("list_id");
            location = intent.getStringExtra("location");
            title = intent.getStringExtra("title");
            catId = intent.getStringExtra("catid");
            setTitleText(title);
        }
        super.onCreate(savedInstance);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setItemClickListener(XRecyclerView xRecyclerView, CompletionCallback completionCallback) {
        // The fetch is keyed by location and listId from the intent. ModelListCallback gets this
        // activity, the list view and the completion callback.
        AppApiClient.getInstance(this).fetchLocationList(new ModelListCallback(this, xRecyclerView, completionCallback), location, listId);
    }
}
