/*
 * Forwards a home icon tap to the adapter's listener. It passes the item's location, list id and
 * title together with its position. The item is read from the adapter's list at click time.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.HomeIconAdapter;
import com.zallalio.fbagame.model.HomeIconInfo;

// 首页icon item 点击事件
public class HomeIconClickListener implements View.OnClickListener {
    public final HomeIconAdapter adapter;
    public final int position;

    public HomeIconClickListener(HomeIconAdapter homeIconAdapter, int position) {
        adapter = homeIconAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        HomeIconAdapter.getListener(adapter).onIconClick(((HomeIconInfo.HomeIconBean) HomeIconAdapter.getItems(adapter).get(position)).getLocation(),
                (((HomeIconInfo.HomeIconBean) HomeIconAdapter.getItems(adapter).get(position)).getList_id()), (((HomeIconInfo.HomeIconBean) HomeIconAdapter.getItems(adapter).get(position)).getTitle()), position);
    }
}
