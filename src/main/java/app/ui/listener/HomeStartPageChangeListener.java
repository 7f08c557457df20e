package app.ui.listener;

import android.support.v4.view.ViewPager;

import com.zallalio.fbagame.fragment.HomeStartFragment;

/**
 * Enlarges the selected start-page tab title and shrinks the previous one.
 */
public class HomeStartPageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeStartFragment fragment;

    public HomeStartPageChangeListener(HomeStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // The old tab is reset first, so reselecting the same index still ends at size 18.
        fragment.startTab.getTitleView(fragment.currentTab).setTextSize(15);
        fragment.startTab.getTitleView(i).setTextSize(18);
        fragment.currentTab = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
