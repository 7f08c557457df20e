/*
 * Reports a tap on a label and opens ModelListActivity for that label's list.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.ModelListActivity;
import com.zallalio.fbagame.adapter.HomeItemLableAdapter;

import app.download.DownloadStatReporter;

public class HomeLabelClickListener implements View.OnClickListener {
    public final HomeItemLableAdapter adapter;
    public final int position;

    public HomeLabelClickListener(HomeItemLableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //大数据
        DownloadStatReporter.reportEvent(HomeItemLableAdapter.getEventType(adapter), "", HomeItemLableAdapter.getLabels(adapter).get(position).getId() + "", HomeItemLableAdapter.getListId(adapter), "w" + (position + 1));
        Intent intent = new Intent(HomeItemLableAdapter.getActivity(adapter), ModelListActivity.class);
        // location is fixed at "700". list_id here is the label's own id, while the adapter's list
        // id only goes into the report.
        intent.putExtra("location", "700");
        intent.putExtra("list_id", HomeItemLableAdapter.getLabels(adapter).get(position).getId() + "");
        intent.putExtra("title", HomeItemLableAdapter.getLabels(adapter).get(position).getTitle());
        HomeItemLableAdapter.getActivity(adapter).startActivity(intent);
    }
}
