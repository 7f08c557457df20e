/*
 * Turns splash end events into a success report for SplashAdLoader, always with the reward id "0".
 */
package ad.listeners;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashSkipListener implements TTSplashAd.AdInteractionListener{
    public final SplashAdLoader owner;
    public SplashSkipListener(SplashAdLoader owner)
    {
        this.owner= owner;
    }
    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onAdSkip() {
        // Marking skipped before reporting stops a later onAdTimeOver from reporting success a
        // second time.
        SplashAdLoader. setSkipped(owner,true);
        SplashAdLoader.getCallback(owner).onSuccess("0");
    }

    @Override
    public void onAdTimeOver() {
        if( !SplashAdLoader.isSkipped( owner) )
        {
            SplashAdLoader.getCallback(owner).onSuccess("0");
        }
    }
}
