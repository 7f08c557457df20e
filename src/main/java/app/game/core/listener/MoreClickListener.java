package app.game.core.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.ModelListActivity;
import com.zallalio.fbagame.adapter.CustomizeContentAdapter;

import app.download.DownloadStatReporter;

/**
 * "More" on a module of a module page: opens the module's whole game list.
 */
public class MoreClickListener implements View.OnClickListener {
    public final CustomizeContentAdapter adapter;
    public final String listId;
    public final String title;

    public MoreClickListener(CustomizeContentAdapter adapter, String listId, String title) {
        this.adapter = adapter;
        this.listId = listId;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        DownloadStatReporter.reportEvent(250, "", "", listId, "w0");
        Intent intent = new Intent(CustomizeContentAdapter.getActivity(adapter), ModelListActivity.class);
        intent.putExtra("location", "250");
        intent.putExtra("list_id", listId);
        intent.putExtra("title", title);
        CustomizeContentAdapter.getActivity(adapter).startActivity(intent);
    }
}
