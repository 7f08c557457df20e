/*
 * Does the same as AuthStartNotifier: packs listener.onStart(media) into a Runnable for whatever
 * thread or executor later runs it.
 */
package app.share.dispatch;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AuthStartRunnable implements Runnable {

    public final UMAuthListener listener;

    public final SHARE_MEDIA media;

    public final ListenerRegistry registry;

    public AuthStartRunnable(ListenerRegistry registry, UMAuthListener listener, SHARE_MEDIA media) {
        this.registry = registry;
        this.listener = listener;
        this.media = media;
    }

    @Override
    public void run() {
        // There is no null check here, so a null listener throws NullPointerException when run.
        listener.onStart(media);
    }
}
