/*
 * Stops video playback when the ChoiceFragment list row that holds the playing video is detached
 * from the window, for example when it is scrolled off. Attaching a row does nothing.
 */
package app.ui.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.ChoiceFragment;

public class ChoiceVideoDetachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final ChoiceFragment fragment;

    public ChoiceVideoDetachListener(ChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        try {
            // Rows without a video_player view return null here and are skipped.
            JzvdStd player = view.findViewById(R.id.video_player);
            // A row counts as the playing row when its player's data source contains the URL that
            // Jzvd's current player is using.
            if (player != null && Jzvd.CURRENT_JZVD != null && player.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                // A current player whose screen is 1 is left running. Any other screen value
                // releases every video.
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                    Jzvd.releaseAllVideos();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }
}
