/*
 * Runnable that, when run, tells listener a share has started on the platform taken from action.
 */
package app.share.dispatch;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;

public class ShareStartRunnable implements Runnable {

    public final UMShareListener listener;

    public final ShareAction action;

    public final ListenerRegistry registry;

    public ShareStartRunnable(ListenerRegistry registry, UMShareListener listener, ShareAction action) {
        this.registry = registry;
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void run() {
        UMShareListener listener = this.listener;
        // A null listener makes run a no-op, and action is read only when a listener exists.
        if (listener != null) {
            listener.onStart(action.getPlatform());
        }
    }
}
