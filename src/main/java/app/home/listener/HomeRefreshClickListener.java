package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.HomeContentAdapter;

public class HomeRefreshClickListener implements View.OnClickListener {
    public final HomeContentAdapter adapter;

    public HomeRefreshClickListener(HomeContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Message 0 to carouselHandler shows the next label page; the view itself is not used.
        adapter.carouselHandler.sendEmptyMessage(0);
    }
}
