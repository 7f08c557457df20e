/*
 * Reacts to page selection on the square ViewPager. It reports stat 90 for page 0 and 91 for page
 * 1, then moves the tab emphasis by setting the old title to size 16 and the new one to 20. The
 * fragment's page index stores the last selection.
 */
package app.ui.listener;

import android.support.v4.view.ViewPager;

import com.zallalio.fbagame.fragment.SquareFragment;

import app.download.DownloadStatReporter;

public class SquarePageChangeListener implements ViewPager.OnPageChangeListener {

        public final SquareFragment fragment;

        public SquarePageChangeListener(SquareFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Pages beyond index 1 report no stat event.
            if (position == 0) {
                DownloadStatReporter.reportEvent(90, "", "", "", "");
            } else if (position == 1) {
                DownloadStatReporter.reportEvent(91, "", "", "", "");
            }

            // Must run before setPageIndex, since the stored index locates the previously selected
            // title: moving from page 0 to 1 sets title 0 to 16 and title 1 to 20.
            SquareFragment.getTabLayout(fragment).getTitleView(SquareFragment.getPageIndex(fragment)).setTextSize(16);
            SquareFragment.getTabLayout(fragment).getTitleView(position).setTextSize(20);

            SquareFragment.setPageIndex(fragment, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
