/*
 * Runnable that, when run, reports a share failure to listener for the platform of action. It
 * passes a Throwable whose message is UmengErrorCode.ShareFailed.a() followed by
 * SHARE_FAILED_SUFFIX.
 */
package app.share.dispatch;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.UmengErrorCode;

import app.share.common.ShareConstants;

public class ShareErrorRunnable implements Runnable{

    public final ShareAction action;

    public final UMShareListener listener;

    public final ListenerRegistry registry;

    public ShareErrorRunnable(ListenerRegistry registry, UMShareListener listener, ShareAction action) {
        this.registry = registry;
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void run() {
        // Unlike ShareStartRunnable, this requires listener to be non-null.
        listener.onError(action.getPlatform(), new Throwable(UmengErrorCode.ShareFailed.a() + ShareConstants.ShareMessages.SHARE_FAILED_SUFFIX));
    }
}
