/*
 * Clears the loader's ad container when the user picks a dislike reason in the default dislike
 * style. Cancelling does nothing, and the loader's callback is not told either way.
 */
package ad.listeners;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCancelListener implements TTAdDislike.DislikeInteractionCallback{
    public final AdBoxLoader loader;
    public DislikeCancelListener( AdBoxLoader loader){
        this.loader= loader;

    }
    @Override
    public void onSelected(int position, String value) {
        AdBoxLoader.getContainer(loader).removeAllViews();
    }

    @Override
    public void onCancel() {

    }
}
