package app.home.listener;

import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.adapter.ChoiceContentAdapter;

public class RotateHandler extends Handler {
    private final ChoiceContentAdapter adapter;

    public RotateHandler(ChoiceContentAdapter adapter) {
        // The no-argument constructor binds to the looper of the thread that creates it.
        super();
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // Wraps to 0 before reading. With 3 groups the pages go 0,1,2,0. labelGroups must not
            // be empty.
            if (adapter.page == adapter.labelGroups.size()) {
                adapter.page = 0;
            }
            adapter.labelAdapter.setLabelGroup(adapter.labelGroups.get(adapter.page));
            adapter.labelAdapter.notifyDataSetChanged();
            adapter.page++;
        }
    }
}
