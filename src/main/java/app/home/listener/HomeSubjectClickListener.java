/*
 * Opens a subject page for a home-page entry. After logging a stats event for the list id, it
 * starts TittleFragmentActivity with the title, the caller's location, the list id and the fixed
 * tag "subject_fragment".
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import app.download.DownloadStatReporter;

import com.zallalio.fbagame.activity.TittleFragmentActivity;
import com.zallalio.fbagame.adapter.HomeContentAdapter;

public class HomeSubjectClickListener implements View.OnClickListener {
    public final HomeContentAdapter adapter;
    public final String listId;
    public final String title;
    /**
     * HomeListMoreListener always sends "100" as the location, whereas this one sends the location
     * value passed to its constructor.
     */
    public final String location;

    public HomeSubjectClickListener(HomeContentAdapter adapter, String listId, String title, String location) {
        this.adapter = adapter;
        this.listId = listId;
        this.title = title;
        this.location = location;
    }

    @Override
    public void onClick(View v) {
        DownloadStatReporter.reportEvent(100, "", "", listId, "w0");
        Intent intent = new Intent(
                HomeContentAdapter.getActivity(adapter),
                TittleFragmentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("location", location);
        intent.putExtra("tag", "subject_fragment");
        intent.putExtra("list_id", listId);
        HomeContentAdapter.getActivity(adapter).startActivity(intent);
    }
}
