/*
 * Handles a filter word chosen in the custom dislike dialog by emptying the loader's container and
 * then, only when a callback exists, reporting onClose. The chosen word itself is not used.
 */
package ad.listeners;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.zallalio.fbagame.view.DislikeDialog;

public class DislikeFilterListener  implements DislikeDialog.FilterSelectListener{
    public final AdBoxLoader loader;
    public DislikeFilterListener(AdBoxLoader loader){
        this.loader= loader;
    }
    @Override
    public void onFilterSelected(FilterWord filterWord) {
        AdBoxLoader.getContainer(loader).removeAllViews();
        if( AdBoxLoader.getCallback(loader)!=null) {
            AdBoxLoader.getCallback(loader).onClose();
        }
    }
}
