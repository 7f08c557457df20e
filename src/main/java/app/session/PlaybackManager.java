package app.session;

import android.app.Activity;

import java.lang.ref.WeakReference;

import cn.jzvd.Jzvd;

/**
 * Keeps the screen that plays the game videos: when another detail screen attaches, the video of
 * the one before is stopped, so only one plays at a time.
 */
public class PlaybackManager {
    private static final PlaybackManager INSTANCE = new PlaybackManager();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static PlaybackManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        Activity previous = current.get();
        if (previous != null && previous != activity) {
            Jzvd.releaseAllVideos();
        }
        current = new WeakReference<>(activity);
    }
}
