/*
 * Passes a tap on a horizontal image item to the adapter's item-click listener, together with the
 * tapped view and the position fixed when the listener was built.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.HorizontalImgAdapter;

public class HorizontalImgClickListener implements View.OnClickListener {
    public final HorizontalImgAdapter adapter;
    public final int position;

    public HorizontalImgClickListener(HorizontalImgAdapter horizontalImgAdapter, int position) {
        adapter = horizontalImgAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        HorizontalImgAdapter.getListener(adapter).onItemClick(view, position);
    }
}
