/*
 * Moves the thumb of the mine page's custom scrollbar as the view scrolls sideways.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.NewMineFragment;

public class NewMineScrollListener implements View.OnScrollChangeListener {
    public final NewMineFragment fragment;
    public final int scrollRange;

    public NewMineScrollListener(NewMineFragment fragment, int scrollRange) {
        this.fragment = fragment;
        this.scrollRange = scrollRange;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Offset relative to half the range, treated as full once above 0.8; the bar never drops below 30
        double alpha = (double) scrollX / (scrollRange / 2.0);
        if (alpha > 0.8) {
            alpha = 1.0;
        }
        // With scrollRange 400, bar width 100 and scrollX 120, alpha is 0.6 and the range is 30 to
        // 60; a scrollX of 0 gives 0 to 30.
        int progress = (int) (fragment.scrollbar.getBarWidth() * alpha);
        progress = progress < 30 ? 30 : progress;
        fragment.scrollbar.setRange(progress - 30, progress);
    }
}
