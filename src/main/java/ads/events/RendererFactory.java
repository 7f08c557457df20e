/*
 * Chooses one BackgroundTask renderer from the ad response flags in a fixed priority and starts it
 * before returning it, so the caller gets a running task it can cancel.
 */
package ads.events;

import android.content.Context;

import com.google.android.gms.internal.zzt;

@Keep
public class RendererFactory {
    public interface RendererListener {
        void onRendererReady(AdState state);
    }

    public BackgroundTask createRenderer(Context context, zzt holder, AdState.Params popupSettings, AdWebView webView, FeatureFlags featureFlags, RendererListener listener) {
        BackgroundTask renderer;
        // The flags t, h and p are tested in that order, so a response with both t and h set gets
        // ManagerRenderTask.
        if (popupSettings.adResponse.t) {
            renderer = new ManagerRenderTask(context, holder, new RenderHelper(), popupSettings, listener);
        } else if (popupSettings.adResponse.h) {
            renderer = new FeatureRenderTask(context, popupSettings, webView, featureFlags, listener);
        } else if (popupSettings.adResponse.p) {
            renderer = new AlternateRenderTask(context, popupSettings, webView, listener);
        } else if (AdFlags.RENDERER_SWITCH.get().booleanValue() && PlatformChecks.isFeatureAvailable() && !PlatformChecks.isFeatureBlocked() && webView.getSettingsInfo().enabled) {
            renderer = new AcceleratedRenderTask(context, popupSettings, webView, listener);
        } else {
            renderer = new DefaultRenderTask(context, popupSettings, webView, listener);
        }
        renderer.start();
        return renderer;
    }

}
