package app.game.core.listener;

import com.zallalio.fbagame.view.BadgeView;
import com.zallalio.fbagame.view.PagerMustSlidingTabStrip;

/**
 * Hides a tab badge, on the UI thread.
 */
public class BadgeHideTask implements Runnable {
    public final PagerMustSlidingTabStrip strip;
    public final BadgeView badge;

    public BadgeHideTask(PagerMustSlidingTabStrip strip, BadgeView badge) {
        this.strip = strip;
        this.badge = badge;
    }

    @Override
    public void run() {
        badge.hide();
    }
}
