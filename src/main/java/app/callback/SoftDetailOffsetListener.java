/*
 * Shows the soft detail page's toolbar title only once the app bar has scrolled far enough.
 */
package app.callback;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import com.zallalio.fbagame.activity.SoftDetailActivity;

import app.download.DensityUtils;

/**
 * Toolbar滑动监听
 * <p>
 */
public class SoftDetailOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final SoftDetailActivity activity;
    public final TextView titleView;

    public SoftDetailOffsetListener(SoftDetailActivity activity, TextView titleView) {
        this.activity = activity;
        this.titleView = titleView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // If 150 dp converts to 300 px, an offset of -200 keeps the title hidden while -350 shows
        // it.
        if (verticalOffset > -DensityUtils.dipToPx(activity, 150.0F, false)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
    }
}
