/*
 * Fades a view's background as an XRecyclerView scrolls; the list reports alpha values over the
 * distance returned by setLimitHeight.
 */
package app.data;

import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.common.XRecyclerViewListener;

public class ScrollAlphaListener implements XRecyclerView.ScrollAlphaChangeListener {

    public final View view;
    public final int scrollRange;
    public final XRecyclerViewListener listener;

    public ScrollAlphaListener(XRecyclerViewListener listener, View view, int scrollDistance) {
        this.listener = listener;
        this.view = view;
        this.scrollRange = scrollDistance;
    }

    @Override
    public void onAlphaChange(int alpha) {
        // mutate gives this view its own drawable state, so other views sharing the drawable keep
        // their alpha. The view must have a background, or getBackground returns null.
        view.getBackground().mutate().setAlpha(alpha);
    }

    @Override
    public int setLimitHeight() {
        return scrollRange;
    }
}
