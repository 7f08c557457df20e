package app.callback;

import android.support.v4.view.ViewPager;

import com.zallalio.fbagame.activity.SoftDetailActivity;

/**
 * The detail screen's tab pager listener; the tabs load their own content, so a page change needs
 * nothing more than the pager and tab strip already do.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final SoftDetailActivity activity;

    public PageChangeListener(SoftDetailActivity activity) {
        this.activity = activity;
    }
}
