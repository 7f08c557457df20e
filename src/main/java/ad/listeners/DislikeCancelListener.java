package ad.listeners;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCancelListener implements TTAdDislike.DislikeInteractionCallback{
    public final AdBoxView loader;
    public DislikeCancelListener( AdBoxView loader){
        this.loader= loader;

    }
    /**
     * Any selected reason removes the ad without notifying the box callback; cancel does nothing.
     */
    @Override
    public void onSelected(int position, String value) {
        AdBoxView.getContainer(loader).removeAllViews();
    }

    @Override
    public void onCancel() {

    }
}
