/*
 * Page-change listener for the HomeClassifyFragment ViewPager. Each selection reports a stat
 * event: 200 for the first page and 300 for any other. It also moves the enlarged tab title from
 * the previously selected tab to the new one, tracking the selection in the fragment's tabIndex.
 */
package app.ui.listener;

import android.support.v4.view.ViewPager;

import app.download.DownloadStatReporter;

import com.zallalio.fbagame.fragment.HomeClassifyFragment;

public class HomeClassifyPageListener implements ViewPager.OnPageChangeListener {
  public final HomeClassifyFragment fragment;

  public HomeClassifyPageListener(HomeClassifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    if (position == 0) {
      DownloadStatReporter.reportEvent(200, "", "", "", "");
    } else {
      DownloadStatReporter.reportEvent(300, "", "", "", "");
    }
    // Enlarge the selected tab title and shrink the previous one
    fragment.emuTab.getTitleView(fragment.tabIndex).setTextSize(16);
    fragment.emuTab.getTitleView(position).setTextSize(20);
    // tabIndex must be updated last, because the next selection uses it to find the title to
    // shrink. For example, moving from 0 to 2 sets tab 0 to 16, tab 2 to 20, then tabIndex to 2.
    fragment.tabIndex = position;
  }
}
