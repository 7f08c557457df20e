/*
 * Opens ModelListActivity for one list when a section link is tapped. Before that, it reports
 * event 200 with the list id and slot "w0".
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.ModelListActivity;
import com.zallalio.fbagame.adapter.ChoiceContentAdapter;

import app.download.DownloadStatReporter;

public class ChoiceLinkClickListener implements View.OnClickListener {
    public final ChoiceContentAdapter adapter;
    public final String listId;
    public final String title;

    public ChoiceLinkClickListener(ChoiceContentAdapter choiceContentAdapter, String listId, String title) {
        adapter = choiceContentAdapter;
        this.listId = listId;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        DownloadStatReporter.reportEvent(200, "", "", listId, "w0");
        Intent intent = new Intent(ChoiceContentAdapter.getActivity(adapter), ModelListActivity.class);
        // location is fixed at "100" here, while HomeLabelClickListener sends "700" to the same
        // activity. list_id and title come unchanged from the constructor.
        intent.putExtra("location", "100");
        intent.putExtra("list_id", listId);
        intent.putExtra("title", title);
        ChoiceContentAdapter.getActivity(adapter).startActivity(intent);
    }
}
