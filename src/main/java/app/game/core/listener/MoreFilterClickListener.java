package app.game.core.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.TittleFragmentActivity;
import com.zallalio.fbagame.adapter.CustomizeContentAdapter;

import app.download.DownloadStatReporter;

/**
 * "More" on a topic module of a module page: opens the module's topic list.
 */
public class MoreFilterClickListener implements View.OnClickListener {
    public final CustomizeContentAdapter adapter;
    public final String listId;
    public final String title;
    public final String type;

    public MoreFilterClickListener(CustomizeContentAdapter adapter, String listId, String title, String type) {
        this.adapter = adapter;
        this.listId = listId;
        this.title = title;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        DownloadStatReporter.reportEvent(250, "", "", listId, "w0");
        Intent intent = new Intent(CustomizeContentAdapter.getActivity(adapter), TittleFragmentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("location", type);
        intent.putExtra("tag", "subject_fragment");
        intent.putExtra("list_id", listId);
        CustomizeContentAdapter.getActivity(adapter).startActivity(intent);
    }
}
