/*
 * Relays express ad events back to the owning AdBoxLoader: a click goes to its callback when one
 * is set, and a successful render replaces the container's views with the ad view. Show and render
 * failure are ignored, so a failed render leaves the container unchanged and reports nothing.
 */
package ad.listeners;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressInteractionAdapter  implements TTNativeExpressAd.ExpressAdInteractionListener{
    public final AdBoxLoader  loader;
    public ExpressInteractionAdapter(AdBoxLoader  loader){
        this.loader= loader;
    }
    @Override
    public void onAdClicked(View view, int type) {
        if (AdBoxLoader.getCallback( loader)!=null)
        {
            AdBoxLoader.getCallback(loader).onClick();
        }
    }
    @Override
    public void onAdShow(View view, int type) {

    }
    @Override
    public void onRenderFail(View view, String message, int code) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        AdBoxLoader.getContainer(loader).removeAllViews();
        AdBoxLoader.getContainer(loader).addView(view);
    }
}
