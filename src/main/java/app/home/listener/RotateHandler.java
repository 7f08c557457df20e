/*
 * Handles message code 0 by showing the adapter's next group of labels and advancing the page
 * counter, cycling through gropLabels. Any other message code is ignored. The no-argument super
 * constructor binds the handler to the looper of the thread that creates it.
 */
package app.home.listener;

import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.adapter.ChoiceContentAdapter;

public class RotateHandler extends Handler {
    private final ChoiceContentAdapter adapter;

    public RotateHandler(ChoiceContentAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // Wraps to 0 before reading. With 3 groups the pages go 0,1,2,0. gropLabels must not
            // be empty.
            if (adapter.page == adapter.gropLabels.size()) {
                adapter.page = 0;
            }
            adapter.mLableAdapte.setData(adapter.gropLabels.get(adapter.page));
            adapter.mLableAdapte.notifyDataSetChanged();
            adapter.page++;
        }
    }
}
