package app.ui.listener;

import android.support.v4.view.ViewPager;

import com.zallalio.fbagame.fragment.HomeFragment;

/**
 * Keeps the home banner's current page, which OnBannerClick opens.
 */
public class HomeBannerPageListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    public HomeBannerPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        HomeFragment.setBannerPosition(fragment, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
