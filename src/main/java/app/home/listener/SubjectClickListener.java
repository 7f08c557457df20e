/*
 * Opens a subject list screen. On click it first reports event 200 with this list id, then starts
 * TittleFragmentActivity from the adapter's activity. The intent carries the title, location, list
 * id and a fixed "subject_fragment" tag as extras.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import app.download.DownloadStatReporter;
import com.zallalio.fbagame.activity.TittleFragmentActivity;
import com.zallalio.fbagame.adapter.ChoiceContentAdapter;

public class SubjectClickListener implements View.OnClickListener {
    private final ChoiceContentAdapter adapter;
    private final String title;
    private final String location;
    private final String listId;

    public SubjectClickListener(ChoiceContentAdapter adapter, String listId, String title, String location) {
        this.adapter = adapter;
        this.listId = listId;
        this.title = title;
        this.location = location;
    }

    @Override
    public void onClick(View v) {
        // The event is reported before the activity starts, with empty strings as the second and
        // third arguments.
        DownloadStatReporter.reportEvent(200, "", "", listId, "w0");
        Intent intent = new Intent(ChoiceContentAdapter.getActivity(adapter), TittleFragmentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("location", location);
        // The receiving activity gets the constant "subject_fragment" under "tag", which is the
        // same for every subject this listener opens.
        intent.putExtra("tag", "subject_fragment");
        intent.putExtra("list_id", listId);
        ChoiceContentAdapter.getActivity(adapter).startActivity(intent);
    }
}
