/*
 * Auth listener whose four callbacks all do nothing, so passing it where a UMAuthListener is
 * required means every auth event is accepted and silently discarded.
 */
package app.share.dispatch;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class NoOpAuthListener implements UMAuthListener {

    public final ListenerRegistry registry;

    public NoOpAuthListener(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA media, int state, Map<String, String> data) {
    }

    @Override
    public void onError(SHARE_MEDIA media, int state, Throwable error) {
    }

    @Override
    public void onCancel(SHARE_MEDIA media, int state) {
    }
}
