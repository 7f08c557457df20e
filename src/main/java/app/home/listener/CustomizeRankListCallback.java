/*
 * Receives a data list from a network request and passes it to
 * CustomizeContentAdapter.bindSectionFor together with the section's title, category, sort key,
 * source and view holder captured at construction. A failure is ignored, so the section keeps its
 * current content.
 */
package app.home.listener;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;

import com.zallalio.fbagame.adapter.CustomizeContentAdapter;
import com.zallalio.fbagame.model.DataListBean;

import app.net.api.HttpCallback;

public class CustomizeRankListCallback extends HttpCallback<DataListBean>{
    public final CustomizeContentAdapter adapter;
    public final String title; public final String category; public final String sortKey; public final String source;
    public final RecyclerView.ViewHolder holder;
    public CustomizeRankListCallback(CustomizeContentAdapter adapter,String title, String category, String sortKey, String source, RecyclerView.ViewHolder holder){
        this.adapter =adapter;
        this.title =title;
        this.category =category;
        this.sortKey =sortKey;
        this.source =source;
        this.holder =holder;
    }
    /**
     * The annotation limits this handler to API level 16 (Jelly Bean) and above for lint checks.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onSuccess(DataListBean bean) {
        CustomizeContentAdapter.bindSectionFor(adapter,title,category,sortKey,source, holder,bean);
    }

    @Override
    public void onFailure(String exception) {
    }
}
