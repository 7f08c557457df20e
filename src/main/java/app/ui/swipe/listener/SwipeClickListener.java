/*
 * Click handler that passes its SwipeLayout to the static SwipeLayout.g on each click.
 */
package app.ui.swipe.listener;

import android.view.View;

import com.zallalio.fbagame.view.swipe.SwipeLayout;

public class SwipeClickListener implements View.OnClickListener {

    public final SwipeLayout swipeLayout;

    public SwipeClickListener(SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public void onClick(View v) {
        SwipeLayout.g(swipeLayout);
    }
}
