package app.game.core.listener;

import android.view.View;

import com.zallalio.fbagame.view.PagerMustSlidingTabStrip;

/**
 * A tap on a tab shows its page; a tap on the tab already shown goes to the re-click listener.
 */
public class TabClickListener implements View.OnClickListener {
    public final PagerMustSlidingTabStrip strip;
    public final int position;

    public TabClickListener(PagerMustSlidingTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (PagerMustSlidingTabStrip.getViewPager(strip).getCurrentItem() == position
                && PagerMustSlidingTabStrip.getReClickListener(strip) != null) {
            PagerMustSlidingTabStrip.getReClickListener(strip).onReClick(position);
        } else {
            PagerMustSlidingTabStrip.getViewPager(strip).setCurrentItem(position);
        }
    }
}
