/*
 * Shows the label pages in turn, one per message 0. Each message puts labelPages[currentPage] into
 * labelAdapter, redraws it and advances currentPage, which wraps back to 0 after the last page.
 */
package app.home.listener;

import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.adapter.HomeContentAdapter;

public class HomeContentScrollHandler extends Handler {
    public final HomeContentAdapter adapter;

    public HomeContentScrollHandler(HomeContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            //重置0
            if (adapter.currentPage == adapter.labelPages.size()) {
                adapter.currentPage = 0;
            }
            //切换到当前页
            adapter.labelAdapter.setData(adapter.labelPages.get(adapter.currentPage));
            adapter.labelAdapter.notifyDataSetChanged();
            adapter.currentPage++;
        }
    }
}
