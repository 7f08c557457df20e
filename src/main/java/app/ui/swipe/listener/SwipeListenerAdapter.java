/*
 * No-op SwipeLayout.f_2 with empty bodies for all six methods, so a subclass overrides only the
 * callbacks it needs.
 */
package app.ui.swipe.listener;

import com.zallalio.fbagame.view.swipe.SwipeLayout;

public class SwipeListenerAdapter implements SwipeLayout.f_2 {

    @Override
    public void a(SwipeLayout layout, int leftOffset, int topOffset) {

    }

    @Override
    public void a(SwipeLayout layout) {

    }

    @Override
    public void b(SwipeLayout layout) {

    }

    @Override
    public void c(SwipeLayout layout) {

    }

    @Override
    public void d(SwipeLayout layout) {

    }

    @Override
    public void a(SwipeLayout layout, float xvel, float yvel) {

    }
}
