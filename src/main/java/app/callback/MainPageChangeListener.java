package app.callback;

import android.support.v4.view.ViewPager;

import com.zallalio.fbagame.activity.MainActivity;

/**
 * Marks the tab button of the page the main pager shows.
 */
public class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MainActivity.callUpdateTabSelection(activity, position);
    }
}
