package ad.listeners;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.zallalio.fbagame.view.DislikeDialog;

/**
 * A chosen filter word removes the ad view.
 */
public class DislikeFilterListener  implements DislikeDialog.FilterSelectListener{
    public final AdBoxView loader;
    public DislikeFilterListener(AdBoxView loader){
        this.loader= loader;
    }
    @Override
    public void onFilterSelected(FilterWord filterWord) {
        AdBoxView.getContainer(loader).removeAllViews();
        // Close is reported after removal, and only if the box was given a callback.
        if( AdBoxView.getCallback(loader)!=null) {
            AdBoxView.getCallback(loader).onClose();
        }
    }
}
