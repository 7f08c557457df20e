/*
 * Runs a red-envelope rain game as a dialog over an Activity context. onCreate sets the layout,
 * then initViews makes the dialog non-cancelable, loads a native express ad into expressAdLayout,
 * and connects the close buttons and the falling view to callback objects built with this dialog.
 * Static accessors let outside code read and set redCount, get the host context and the 10-second
 * countdown timer, request the envelope result from the server, and play the tip animation.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.ScrachBean;
import com.zallalio.fbagame.view.FallingLayout;
import com.zallalio.fbagame.view.RedRainDialog;

import app.callback.RedEnvelopeDismissListener;
import app.callback.RedEnvelopeRainCallback;
import app.callback.RedEnvelopeRainCloseListener;
import app.callback.RedEnvelopeRainCountCallback;
import app.callback.RedEnvelopeScratchCallback;
import app.callback.CountdownAnimationListener;
import app.callback.RedEnvelopeRainCountDownTimer;
import app.ad.AdManager;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.DensityUtils;

public class RedEnvelopeRainActivity extends Dialog {

    public LinearLayout redBgLayout;
    public FallingLayout fallingLayout;
    public LinearLayout timeLayout;
    public TextView timeView;
    public RelativeLayout adLayout;
    public RelativeLayout expressAdLayout;
    public TextView tipView;
    public ScrachBean scratchBean;
    public RedRainDialog rainDialog;
    /**
     * Starts at 0 and is read or changed only through getRedCount and setRedCount.
     */
    public int redCount = 0;
    /**
     * 10,000 ms total with a tick every 1,000 ms gives ten ticks. The timer is built with the
     * dialog but is not started anywhere in this class.
     */
    public CountDownTimer countDownTimer = new RedEnvelopeRainCountDownTimer(this, 10 * 1000, 1000);
    /**
     * The context must be an Activity, because initViews and requestRedEnvelope cast it; any other
     * Context throws ClassCastException there.
     */
    public Context context;

    public RedEnvelopeRainActivity(@NonNull Context context) {
        super(context, R.style.PlayDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_falling);
        // initViews runs after setContentView because its findViewById calls need the inflated
        // layout.
        initViews();
    }

    public void initViews() {
        // Back and outside taps cannot close the dialog, so it closes only through the listeners
        // on iv_close and btn12.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tipView = (TextView) findViewById(R.id.tv);
        fallingLayout = (FallingLayout) findViewById(R.id.falling_layout);
        timeView = (TextView) findViewById(R.id.tv_time);
        redBgLayout = (LinearLayout) findViewById(R.id.ll_red_bg);
        timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        adLayout = (RelativeLayout) findViewById(R.id.rl_match_ad);
        expressAdLayout = findViewById(R.id.rl_match_ad2);
        findViewById(R.id.iv_close).setOnClickListener(new RedEnvelopeDismissListener(this));
        // The ad width is dp2px of the screen width value. The express ad is loaded into expressAdLayout
        // with a height of 230.
        int width = DensityUtils.dp2px(context,DensityUtils.getScreenWidth((Activity) context));
        AdManager.getInstance().showNativeExpressWithListener(context, width, 230, Constants.AD_TYPE, expressAdLayout, new RedEnvelopeRainCallback(this));
        findViewById(R.id.btn12).setOnClickListener(new RedEnvelopeRainCloseListener(this));
        // The falling view reports to RedEnvelopeRainCountCallback, which is given this dialog.
        fallingLayout.setFallingLisenter(new RedEnvelopeRainCountCallback(this));
    }

    /**
     * The static wrappers below let callback classes reach private state and private methods of
     * this dialog.
     */
    public static Context getHostContext(RedEnvelopeRainActivity activity) {
        return activity.context;
    }

    public static CountDownTimer getCountDownTimer(RedEnvelopeRainActivity activity) {
        return activity.countDownTimer;
    }

    public static int getRedCount(RedEnvelopeRainActivity activity) {
        return activity.redCount;
    }

    public static void setRedCount(RedEnvelopeRainActivity activity, int redCount) {
        activity.redCount = redCount;
    }

    public static void requestRedEnvelopeFor(RedEnvelopeRainActivity activity) {
        activity.requestRedEnvelope();
    }

    public static void startAnimationFor(RedEnvelopeRainActivity activity) {
        activity.playTipAnimation();
    }

    /**
     * 请求红包
     */
    private void requestRedEnvelope() {
        // The union id is read from context cast to Activity.
        AppApiClient.getInstance(context).doCashRain(new RedEnvelopeScratchCallback(this), GameUtils.getUnionId((Activity) context));
    }

    /**
     * 播放动画
     */
    private void playTipAnimation() {
        //透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0f);
        // Fades from fully opaque to transparent over 1 s. A repeat count of 2 plays it three
        // times, about 3 s in all.
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatCount(2);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Grows from half to full size around the view's center with the same timing as the fade,
        // so the two stay in step.
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setRepeatCount(2);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        // false lets each animation keep its own LinearInterpolator instead of sharing one from
        // the set.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        // The listener is attached only to the fade, so its callbacks follow the fade's three
        // runs.
        tipView.startAnimation(animationSet);
        //动画监听
        alphaAnimation.setAnimationListener(new CountdownAnimationListener(this));
    }
}
