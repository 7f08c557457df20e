/*
 * Releases video playback when the HomeFragment list row showing the currently playing video is
 * detached from the window. The row is matched by URL against Jzvd's global current player. Any
 * exception during the lookup is swallowed, so a detach never throws out of this listener.
 */
package app.ui.listener;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.HomeFragment;

public class HomeVideoDetachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final HomeFragment fragment;

    public HomeVideoDetachListener(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        try {
            // Rows without a video_player view return null and are skipped.
            JzvdStd player = view.findViewById(R.id.video_player);
            // Matching by URL ties the check to the content the global current player is showing,
            // not to the row's view instance.
            if (player != null && Jzvd.CURRENT_JZVD != null && player.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                // State 1 is left alone. Any other state is released through Jzvd.releaseAllVideos().
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                    Jzvd.releaseAllVideos();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
