/*
 * Loads a native express ad and places it in a container view, reporting failure, click and close
 * to an optional AdBoxListener. When ads arrive, the first one gets its listeners and is rendered.
 * ExpressInteractionAdapter then puts the rendered view into the container, and the dislike
 * listeners empty it again. Those helper classes keep a reference to the loader and read its state
 * through the static getters.
 */
package ad.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zallalio.fbagame.view.DislikeDialog;

import java.util.List;

public class AdBoxLoader implements TTAdNative.NativeExpressAdListener {
    public Context context;
    public ViewGroup container;
    /**
     * Null when the two-argument constructor is used; every use in these listeners checks for null
     * first.
     */
    public AdBoxListener callback;
    public interface AdBoxListener{
        void onFailure();
        void onClick();
        void onClose();
    }
    public TTNativeExpressAd expressAd;
    public AdBoxLoader(Context context, ViewGroup container, AdBoxListener callback){
        this.context = context;
        this.container = container;
        this.callback =callback;
    }

    public static AdBoxListener getCallback(AdBoxLoader loader){
        return loader.callback;
    }

    public static ViewGroup getContainer(AdBoxLoader loader){
        return loader.container;
    }

    @Override
    public void onError(int code, String message) {
        if( callback!=null)
        {
            callback.onFailure();
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is used, so the list must not be empty.
        expressAd = ads.get(0);
        bindAd(expressAd);
        // Listeners are attached before render so the render result reaches
        // ExpressInteractionAdapter.
        expressAd.render();
    }

    private void bindAd(TTNativeExpressAd ad){
        ad.setExpressInteractionListener(new ExpressInteractionAdapter(this));
        // Always true here, so the filter-word dialog is set up rather than the default dislike
        // style.
        AdBoxLoader.this.setupDislike(AdBoxLoader.this.expressAd,true);
        if (expressAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
            return;
        }
        ad.setDownloadListener(new ExpressDownloadListener(this));
    }



    private void setupDislike(TTNativeExpressAd expressAd, final boolean isShowFilter) {
        //使用默认模板中默认dislike弹出样式
        if (!isShowFilter) {
            expressAd.setDislikeCallback((Activity)context, new DislikeCancelListener(AdBoxLoader.this));
            return;
        }
        List<FilterWord> words = expressAd.getFilterWords();
        if (words==null|| words.size()==0){
            return;
        }
        DislikeDialog mDislikeDialog = new DislikeDialog(context, words);
        mDislikeDialog.setSelectListener(new DislikeFilterListener(AdBoxLoader.this));
        expressAd.setDislikeDialog( mDislikeDialog);
    }

    public AdBoxLoader(Context context, ViewGroup container){
        this.context = context;
        this.container = container;
    }
}
