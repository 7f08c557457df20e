/*
 * ViewDragHelper callback for a SwipeLayout. It bounds drags of the surface view and the bottom
 * views, moves one with the other, and reports moves and releases back to the layout. The bounds
 * depend on the DragEdge from SwipeLayout.a and the ShowMode from SwipeLayout.d, with
 * SwipeLayout.b as the drag distance. tryCaptureView records the closed state that onViewReleased
 * later passes on.
 */
package app.ui.swipe.listener;

import android.graphics.Rect;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.zallalio.fbagame.view.swipe.SwipeLayout;

public class SwipeDragCallback extends ViewDragHelper.Callback {

    public final SwipeLayout swipeLayout;
    /**
     * Starts true, then holds whether getOpenStatus() was Close when the latest drag was captured.
     */
    public boolean isClosed = true;

    public SwipeDragCallback(SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // For the surface with a Left edge, left stays within [paddingLeft, paddingLeft + b]. With
        // paddingLeft 0 and b 200, a drag to 250 returns 200 and a drag to -30 returns 0. A Right
        // edge mirrors this range, and Top or Bottom edges pin the surface horizontally.
        if (child == swipeLayout.getSurfaceView()) {
            switch (SwipeLayout.a(swipeLayout)) {
                case Top:
                case Bottom:
                    return swipeLayout.getPaddingLeft();
                case Left: {
                    if (left < swipeLayout.getPaddingLeft())
                        return swipeLayout.getPaddingLeft();
                    if (left > swipeLayout.getPaddingLeft() + SwipeLayout.b(swipeLayout))
                        return swipeLayout.getPaddingLeft() + SwipeLayout.b(swipeLayout);
                    break;
                }
                case Right: {
                    if (left > swipeLayout.getPaddingLeft())
                        return swipeLayout.getPaddingLeft();
                    if (left < swipeLayout.getPaddingLeft() - SwipeLayout.b(swipeLayout))
                        return swipeLayout.getPaddingLeft() - SwipeLayout.b(swipeLayout);
                    break;
                }
            }
        } else if (swipeLayout.getCurrentBottomView() == child) {
            switch (SwipeLayout.a(swipeLayout)) {
                case Top:
                case Bottom:
                    return swipeLayout.getPaddingLeft();
                case Left: {
                    // In PullOut mode a bottom view on the Left edge may not move right past
                    // paddingLeft; in other modes it keeps the requested left.
                    if (SwipeLayout.d(swipeLayout) == SwipeLayout.ShowMode.PullOut && left > swipeLayout.getPaddingLeft())
                        return swipeLayout.getPaddingLeft();
                    break;
                }
                case Right: {
                    // On the Right edge a pulled-out bottom view stays at or right of
                    // measuredWidth - b; with a width of 1080 and b of 200, left stays at 880 or
                    // more.
                    if (SwipeLayout.d(swipeLayout) == SwipeLayout.ShowMode.PullOut && left < swipeLayout.getMeasuredWidth() - SwipeLayout.b(swipeLayout))
                        return swipeLayout.getMeasuredWidth() - SwipeLayout.b(swipeLayout);
                    break;
                }
            }
        }

        // Cases not clamped above keep the requested position, including children that are neither
        // the surface nor the current bottom view.
        return left;
    }

    public int clampViewPositionVertical(View child, int top, int dy) {
        if (child == swipeLayout.getSurfaceView()) {
            switch (SwipeLayout.a(swipeLayout)) {
                // Vertical mirror for the surface: a Top edge keeps top in [paddingTop, paddingTop
                // + b], a Bottom edge keeps it in [paddingTop - b, paddingTop], and Left or Right
                // edges pin it.
                case Top: {
                    if (top < swipeLayout.getPaddingTop())
                        return swipeLayout.getPaddingTop();
                    if (top > swipeLayout.getPaddingTop() + SwipeLayout.b(swipeLayout))
                        return swipeLayout.getPaddingTop() + SwipeLayout.b(swipeLayout);
                    break;
                }
                case Bottom: {
                    if (top < swipeLayout.getPaddingTop() - SwipeLayout.b(swipeLayout))
                        return swipeLayout.getPaddingTop() - SwipeLayout.b(swipeLayout);
                    if (top > swipeLayout.getPaddingTop())
                        return swipeLayout.getPaddingTop();
                    break;
                }
                case Left:
                case Right: {
                    return swipeLayout.getPaddingTop();
                }
            }
        } else {
            View surfaceView = swipeLayout.getSurfaceView();
            // A missing surface counts as top 0 in the bounds below.
            int surfaceViewTop = surfaceView == null ? 0 : surfaceView.getTop();
            switch (SwipeLayout.a(swipeLayout)) {
                case Top: {
                    if (SwipeLayout.d(swipeLayout) == SwipeLayout.ShowMode.PullOut) {
                        if (top > swipeLayout.getPaddingTop())
                            return swipeLayout.getPaddingTop();
                    } else {
                        // Outside PullOut mode the check uses the surface top plus dy, not the
                        // bottom view's own top. With surface top 150, dy 80, paddingTop 0 and b
                        // 200, the sum is 230 and the method returns 200.
                        int newTop = surfaceViewTop + dy;
                        if (newTop < swipeLayout.getPaddingTop())
                            return swipeLayout.getPaddingTop();
                        if (newTop > swipeLayout.getPaddingTop() + SwipeLayout.b(swipeLayout))
                            return swipeLayout.getPaddingTop() + SwipeLayout.b(swipeLayout);
                    }
                    break;
                }
                case Bottom: {
                    if (SwipeLayout.d(swipeLayout) == SwipeLayout.ShowMode.PullOut) {
                        if (top < swipeLayout.getMeasuredHeight() - SwipeLayout.b(swipeLayout))
                            return swipeLayout.getMeasuredHeight() - SwipeLayout.b(swipeLayout);
                    } else {
                        // The Bottom edge uses inclusive limits, so a sum exactly equal to
                        // paddingTop already returns paddingTop.
                        int newBottom = surfaceViewTop + dy;
                        if (newBottom >= swipeLayout.getPaddingTop())
                            return swipeLayout.getPaddingTop();
                        if (newBottom <= swipeLayout.getPaddingTop() - SwipeLayout.b(swipeLayout))
                            return swipeLayout.getPaddingTop() - SwipeLayout.b(swipeLayout);
                    }
                    break;
                }
                case Left:
                case Right: {
                    return swipeLayout.getPaddingTop();
                }
            }
        }
        return top;
    }

    /**
     * Both axes report b for every child, and ViewDragHelper treats a nonzero range as draggable
     * on that axis.
     */
    public int getViewHorizontalDragRange(View child) {
        return SwipeLayout.b(swipeLayout);
    }

    public int getViewVerticalDragRange(View child) {
        return SwipeLayout.b(swipeLayout);
    }


    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        View surfaceView = swipeLayout.getSurfaceView();
        if (surfaceView == null)
            return;

        View currentBottomView = swipeLayout.getCurrentBottomView();
        // These bounds are read before the surface is offset or laid out below, so in the
        // bottom-view branch they hold its old position.
        int evLeft = surfaceView.getLeft(),
                evRight = surfaceView.getRight(),
                evTop = surfaceView.getTop(),
                evBottom = surfaceView.getBottom();

        if (changedView == surfaceView) {
            // Moving the surface in PullOut mode shifts the current bottom view by the same dx on
            // a Left or Right edge, or by dy on a Top or Bottom edge, so the two move together.
            if (SwipeLayout.d(swipeLayout) == SwipeLayout.ShowMode.PullOut && currentBottomView != null) {
                if (SwipeLayout.a(swipeLayout) == SwipeLayout.DragEdge.Left || SwipeLayout.a(swipeLayout) == SwipeLayout.DragEdge.Right)
                    currentBottomView.offsetLeftAndRight(dx);
                else
                    currentBottomView.offsetTopAndBottom(dy);
            }
        } else if (swipeLayout.getBottomViews().contains(changedView)) {
            // Dragging any bottom view in PullOut mode shifts the surface by both dx and dy.
            if (SwipeLayout.d(swipeLayout) == SwipeLayout.ShowMode.PullOut) {
                surfaceView.offsetLeftAndRight(dx);
                surfaceView.offsetTopAndBottom(dy);
            } else {
                // In other modes the bottom view is laid out at the Rect from SwipeLayout.a, and
                // the surface moves instead, kept from passing its padding on the dragged edge.
                // For example, on a Left edge with paddingLeft 0, a left of 10 and a dx of -30
                // gives -20, which is raised to 0.
                Rect evRect = SwipeLayout.a(swipeLayout, SwipeLayout.a(swipeLayout));
                if (currentBottomView != null)
                    currentBottomView.layout(evRect.left, evRect.top, evRect.right, evRect.bottom);

                int newLeft = surfaceView.getLeft() + dx, newTop = surfaceView.getTop() + dy;

                if (SwipeLayout.a(swipeLayout) == SwipeLayout.DragEdge.Left && newLeft < swipeLayout.getPaddingLeft())
                    newLeft = swipeLayout.getPaddingLeft();
                else if (SwipeLayout.a(swipeLayout) == SwipeLayout.DragEdge.Right && newLeft > swipeLayout.getPaddingLeft())
                    newLeft = swipeLayout.getPaddingLeft();
                else if (SwipeLayout.a(swipeLayout) == SwipeLayout.DragEdge.Top && newTop < swipeLayout.getPaddingTop())
                    newTop = swipeLayout.getPaddingTop();
                else if (SwipeLayout.a(swipeLayout) == SwipeLayout.DragEdge.Bottom && newTop > swipeLayout.getPaddingTop())
                    newTop = swipeLayout.getPaddingTop();

                surfaceView.layout(newLeft, newTop, newLeft + swipeLayout.getMeasuredWidth(), newTop + swipeLayout.getMeasuredHeight());
            }
        }

        // The old surface bounds and the deltas go to the layout, which is then redrawn and passed
        // to SwipeLayout.f.
        swipeLayout.a(evLeft, evTop, evRight, evBottom);
        swipeLayout.b(evLeft, evTop, dx, dy);
        swipeLayout.invalidate();
        SwipeLayout.f(swipeLayout);
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        // The closed-at-capture flag goes to the layout with both velocities, then each f_2
        // listener from SwipeLayout.e gets the velocities.
        swipeLayout.a(xvel, yvel, isClosed);

        for (SwipeLayout.f_2 listener : SwipeLayout.e(swipeLayout))
            listener.a(swipeLayout, xvel, yvel);

        swipeLayout.invalidate();
    }

    public boolean tryCaptureView(View child, int pointerId) {
        // Only the surface and the bottom views can be captured, and isClosed changes only when a
        // capture succeeds.
        boolean result = child == swipeLayout.getSurfaceView() || swipeLayout.getBottomViews().contains(child);
        if (result) {
            isClosed = swipeLayout.getOpenStatus() == SwipeLayout.Status.Close;
        }
        return result;
    }
}
