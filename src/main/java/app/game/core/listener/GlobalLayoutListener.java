package app.game.core.listener;

import android.view.ViewTreeObserver;

import com.zallalio.fbagame.view.PagerMustSlidingTabStrip;

/**
 * Once the tab strip has been laid out, it selects and scrolls to the pager's current page.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PagerMustSlidingTabStrip strip;

    public GlobalLayoutListener(PagerMustSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onGlobalLayout() {
        strip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int current = PagerMustSlidingTabStrip.getViewPager(strip).getCurrentItem();
        PagerMustSlidingTabStrip.setCurrentPosition(strip, current);
        PagerMustSlidingTabStrip.scrollToChild(strip, current, 0);
    }
}
