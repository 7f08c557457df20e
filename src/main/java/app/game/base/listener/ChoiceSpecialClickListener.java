package app.game.base.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.TittleFragmentActivity;
import com.zallalio.fbagame.adapter.ChoiceContentAdapter;

import app.download.DownloadStatReporter;

/**
 * "More" on a topic module of the featured page: opens the module's topic list.
 */
public class ChoiceSpecialClickListener implements View.OnClickListener {
    public final ChoiceContentAdapter adapter;
    public final String listId;
    public final String title;
    public final String location;

    public ChoiceSpecialClickListener(ChoiceContentAdapter adapter, String listId, String title, String location) {
        this.adapter = adapter;
        this.listId = listId;
        this.title = title;
        this.location = location;
    }

    @Override
    public void onClick(View v) {
        DownloadStatReporter.reportEvent(200, "", "", listId, "w0");
        Intent intent = new Intent(ChoiceContentAdapter.getActivity(adapter), TittleFragmentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("location", location);
        intent.putExtra("tag", "subject_fragment");
        intent.putExtra("list_id", listId);
        ChoiceContentAdapter.getActivity(adapter).startActivity(intent);
    }
}
