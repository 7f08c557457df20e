/*
 * Runnable that wraps one listener.onStart(media) call as a task, so the start callback happens on
 * whichever thread later runs it.
 */
package app.share.dispatch;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AuthStartNotifier implements Runnable {

    public final ListenerRegistry registry;

    public final UMAuthListener listener;

    public final SHARE_MEDIA media;

    public AuthStartNotifier(ListenerRegistry registry, UMAuthListener listener, SHARE_MEDIA media) {
        this.registry = registry;
        this.listener = listener;
        this.media = media;
    }

    @Override
    public void run() {
        // listener must be non-null by the time run is called.
        listener.onStart(media);
    }
}
