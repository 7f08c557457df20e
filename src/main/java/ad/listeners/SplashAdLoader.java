/*
 * Loads a splash ad into a container and reports its end through an AdCallback. An error or
 * timeout calls onFailure. A loaded ad has its view added to the container, then
 * SplashSkipListener is attached, which reports onSuccess on skip or on time over. The adSkipped
 * flag, shared with that listener through the static accessors, stops a time over that follows a
 * skip from reporting again.
 */
package ad.listeners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashAdLoader implements TTAdNative.SplashAdListener{
    public Activity activity;
    public AdCallback callback;
    public ViewGroup container;
    public boolean adSkipped = false;

    public SplashAdLoader(Activity activity, ViewGroup container,AdCallback callback){
        this.activity =activity;
        this.container =container;
        this.callback =callback;
    }

    public static boolean isSkipped(SplashAdLoader owner){
        return owner.adSkipped;
    }

    public static AdCallback getCallback(SplashAdLoader owner){
        return owner.callback;
    }

    @Override
    public void onError(int code, String message) {
        callback.onFailure(message);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad is dropped without any callback, so nothing is reported for it.
        if (ad == null) {
            return;
        }
        //获取splashView
        View view = ad.getSplashView();
        // The view is added only when a container exists and the activity is not finishing; the
        // listeners below are attached either way.
        if (container != null && !activity.isFinishing()) {
            container.removeAllViews();
            //把SplashView 添加到ViewGroup中
            container.addView(view);
        }
        //设置SplashView的交互监听器
        ad.setSplashInteractionListener(new SplashSkipListener(SplashAdLoader.this));
        if (ad.getInteractionType()==TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
            ad.setDownloadListener(new SplashDownloadListener(SplashAdLoader.this));
        }
    }
    @Override
    public void onTimeout() {
        callback.onFailure("广告加载超时");
    }

    public static boolean setSkipped(SplashAdLoader owner, boolean skipped){
        owner.adSkipped = skipped;
        return skipped;
    }
}
