/*
 * Long-click handler that passes its SwipeLayout to SwipeLayout.h. It returns true, so the long
 * click is consumed and no ordinary click follows.
 */
package app.ui.swipe.listener;

import android.view.View;

import com.zallalio.fbagame.view.swipe.SwipeLayout;

public class SwipeLongClickListener implements View.OnLongClickListener {

    public final SwipeLayout swipeLayout;

    public SwipeLongClickListener(SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public boolean onLongClick(View v) {
        SwipeLayout.h(swipeLayout);
        return true;
    }
}
