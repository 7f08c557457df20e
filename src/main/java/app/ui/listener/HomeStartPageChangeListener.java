/*
 * Keeps the start screen's tab titles in step with the view pager. On each selection the previous
 * title drops to text size 15, the new one rises to 18, and currentTab records the new index.
 */
package app.ui.listener;

import android.support.v4.view.ViewPager;

import com.zallalio.fbagame.fragment.HomeStartFragment;

public class HomeStartPageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeStartFragment fragment;

    public HomeStartPageChangeListener(HomeStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // currentTab must be read before it is reassigned below, since it names the tab being
        // left.
        fragment.startTab.getTitleView(fragment.currentTab).setTextSize(15);
        fragment.startTab.getTitleView(position).setTextSize(18);
        fragment.currentTab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
