/*
 * Shows a red-packet box dialog in which the player taps a button to fill a progress bar, with an
 * ad placed under it. Each tap on the open button adds 5 to progress, which starts at 10; the
 * first tap also starts the countdown timer, and once progress is above 70 a tap calls the timer's
 * onFinish directly. openBox sends the scratch-card request, and the static accessors give the
 * timer, ad and close callbacks the host context, ad layout and timer. The host context must be an
 * Activity, because openBox casts it to look up the union id.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.view.RedRainDialog;

import com.bumptech.glide.Glide;
import app.callback.TampBoxCloseListener;
import app.callback.TampBoxAdCallback;
import app.callback.ScratchCallback;
import app.callback.TampBoxCountDownTimer;
import app.ad.AdManager;
import app.net.api.AppApiClient;
import app.download.GameUtils;

/**
 * Though named like an activity, this is a Dialog; it is created with a host Context and themed
 * with PlayDialog.
 */
public class TampBoxActivity extends Dialog implements View.OnClickListener {

    public RedRainDialog redRainDialog;
    public ImageView boxGif;
    public ImageView openGif;
    public ImageView redbaoGif;
    public Context context;
    /**
     * Starting value of the bar. Because each tap adds 5, the bar reads 10 plus 5 times the number
     * of taps.
     */
    public int progress = 10;
    /**
     * Set on the first tap so that timer.start runs only once, even though a tap can still reach
     * onFinish later.
     */
    public boolean started = false;
    public ProgressBar progressBar;
    public RelativeLayout adLayout;

    public CountDownTimer timer = new TampBoxCountDownTimer(this, 1000000L, 300L);

    public TampBoxActivity(Context context) {
        super(context, R.style.PlayDialog);
        this.context = context;
    }

    public static void callOpenBox(TampBoxActivity activity) {
        activity.openBox();
    }

    public static RelativeLayout getAdLayout(TampBoxActivity activity) {
        return activity.adLayout;
    }

    public static Context getHostContext(TampBoxActivity activity) {
        return activity.context;
    }

    public static CountDownTimer getTimer(TampBoxActivity activity) {
        return activity.timer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_red_rain_box);
        initViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_btn_gif) {
            // progress is checked before it grows. Example: before the 14th tap it is 10 + 13×5 =
            // 75, so that tap is the first to reach onFinish; the 13th tap saw 70 and did not.
            if (progress > 70) {
                timer.onFinish();
            }
            if (!started) {
                started = true;
                timer.start();
            }
            progress += 5;
            progressBar.setProgress(progress);
        }
    }

    private void openBox() {
        // The cast fails if the dialog was built with a non-Activity context; the result goes to
        // ScratchCallback with this dialog.
        AppApiClient.getInstance(context).doScratchCard(new ScratchCallback(this), GameUtils.getUnionId((Activity) context));
    }

    public void initViews() {
        boxGif = (ImageView) findViewById(R.id.iv_box_gif);
        openGif = (ImageView) findViewById(R.id.iv_btn_gif);
        openGif.setOnClickListener(this);
        redbaoGif = (ImageView) findViewById(R.id.iv_redbao_gif);
        progressBar = (ProgressBar) findViewById(R.id.item_progress_bar);
        adLayout = (RelativeLayout) findViewById(R.id.rl_match_ad);

        findViewById(R.id.iv_close).setOnClickListener(new TampBoxCloseListener(this));

        Glide.with(context).load(R.drawable.new_dialog_red_packet_rain_box).into(boxGif);
        Glide.with(context).load(R.drawable.gif_redbao).into(redbaoGif);
        Glide.with(context).load(R.drawable.new_gif_open_box).into(openGif);

        // The ad is loaded into adLayout right away, and TampBoxAdCallback receives this dialog so
        // it can reach that layout through getAdLayout.
        AdManager.getInstance().showNativeExpressWithListener(context, 310, 0, Constants.AD_TYPE, adLayout, new TampBoxAdCallback(this));

    }

}
