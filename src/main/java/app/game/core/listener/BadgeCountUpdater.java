package app.game.core.listener;

import com.zallalio.fbagame.view.BadgeView;
import com.zallalio.fbagame.view.PagerMustSlidingTabStrip;

/**
 * Shows a hidden tab badge with its count, on the main thread.
 */
public class BadgeCountUpdater implements Runnable {
    public final PagerMustSlidingTabStrip strip;
    public final BadgeView badge;
    public final int count;

    public BadgeCountUpdater(PagerMustSlidingTabStrip strip, BadgeView badge, int count) {
        this.strip = strip;
        this.badge = badge;
        this.count = count;
    }

    @Override
    public void run() {
        badge.setText(count + "");
        badge.show();
    }
}
