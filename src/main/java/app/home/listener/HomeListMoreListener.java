/*
 * Handles the "more" link of a home list. It logs a stats event for the list id and then opens
 * ModelListActivity with that list's id, its title and the fixed location "100".
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import app.download.DownloadStatReporter;

import com.zallalio.fbagame.activity.ModelListActivity;
import com.zallalio.fbagame.adapter.HomeContentAdapter;

public class HomeListMoreListener implements View.OnClickListener {
    public final HomeContentAdapter adapter;
    public final String listId;
    public final String title;

    public HomeListMoreListener(HomeContentAdapter adapter, String listId, String title) {
        this.adapter = adapter;
        this.listId = listId;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        DownloadStatReporter.reportEvent(100, "", "", listId, "w0");
        // The adapter's activity serves both as the Intent's context and as the caller of
        // startActivity. As a result, the list screen opens on top of the home screen.
        Intent intent = new Intent(
                HomeContentAdapter.getActivity(adapter),
                ModelListActivity.class);
        intent.putExtra("location", "100");
        intent.putExtra("list_id", listId);
        intent.putExtra("title", title);
        HomeContentAdapter.getActivity(adapter).startActivity(intent);
    }
}
