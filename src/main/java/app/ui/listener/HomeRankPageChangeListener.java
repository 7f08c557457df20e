/*
 * Tracks the selected column in the rank view pager. Each selection reports event 400 with the
 * column's id, shrinks the old tab title to size 15, enlarges the new one to 18 and stores the new
 * position as currentPosition.
 */
package app.ui.listener;

import android.support.v4.view.ViewPager;

import app.download.DownloadStatReporter;
import com.zallalio.fbagame.fragment.HomeRankFragment;

public class HomeRankPageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeRankFragment fragment;

    public HomeRankPageChangeListener(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Event 400 is reported with the id of the selected column. columns must hold that position.
        DownloadStatReporter.reportEvent(400, "", fragment.columns.get(position).getId(), "", "");
        // currentPosition still holds the page being left, so the old title is reset before the
        // field is overwritten below.
        fragment.emuTab.getTitleView(fragment.currentPosition).setTextSize(15);
        fragment.emuTab.getTitleView(position).setTextSize(18);
        fragment.currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
