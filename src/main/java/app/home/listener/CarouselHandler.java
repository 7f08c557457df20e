/*
 * Drives a rotating label display. Each message with what 0 shows the adapter's current page of
 * showItems through mLableAdapter, then moves the page index on by one.
 */
package app.home.listener;

import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.adapter.CustomizeContentAdapter;

public class CarouselHandler extends Handler {
    public final CustomizeContentAdapter adapter;

    public CarouselHandler(CustomizeContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // wrap around to the first page after the last one
            if (adapter.currentPage == adapter.showItems.size()) {
                adapter.currentPage = 0;
            }
            // With three pages the index runs 0, 1, 2 and reaches 3 after the third message; the
            // check above then resets it to 0. showItems must not be empty, since get runs right
            // after the reset.
            adapter.mLableAdapter.setData(adapter.showItems.get(adapter.currentPage));
            adapter.mLableAdapter.notifyDataSetChanged();
            ++adapter.currentPage;
        }
    }
}
