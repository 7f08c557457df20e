/*
 * Shows an offline-earnings dialog built with a data bean. onCreate binds the views, shows the
 * bean's point as coins, appends its num in red to the rest text, loads a native express ad into
 * the container, starts the countdown and attaches the close and video listeners. The countdown
 * and click-listener objects receive this dialog and reach it through its static accessors.
 * showSignDialog opens a NewEverydaySignDialog with the same context.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.OfflineBean;

import app.ad.AdManager;
import app.dialog.listener.OfflineCountdownTimer;
import app.dialog.listener.OfflineEarningsClickListener;
import app.dialog.listener.OfflineEarningsVideoClickListener;

/**
 * 离线收益
 */
public class OfflineEarningsDialog extends Dialog {

    public TextView countDownView;
    public ImageView closeView;
    public TextView coinView, restView;
    public RelativeLayout container;
    public LinearLayout videoLayout;

    public Context context;
    public OfflineBean.DataBean data;
    public int point;

    /**
     * Created along with the dialog but only started in onCreate; it runs for 3300 ms and ticks
     * every 1000 ms.
     */
    public CountDownTimer countDownTimer = new OfflineCountdownTimer(OfflineEarningsDialog.this, 3300, 1000);

    public OfflineEarningsDialog(@NonNull Context context, OfflineBean.DataBean data) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.data = data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_offline_earnings);

        countDownView = findViewById(R.id.offline_earnings_count_down);
        closeView = findViewById(R.id.offline_earnings_close);
        coinView = findViewById(R.id.offline_earnings_coin);
        videoLayout = findViewById(R.id.offline_earnings_video);
        restView = findViewById(R.id.offline_earnings_rest);
        container = findViewById(R.id.offline_earnings_container);

        showReward();
        countDownTimer.start();

        bindClickListeners();
    }

    private void showReward() {
        // The point is kept in a field so getPoint can return it after the dialog is shown.
        point = data.getPoint();
        coinView.setText("+" + point + "金币");
        SpannableString ss = new SpannableString(String.valueOf(data.getNum()));
        ForegroundColorSpan span = new ForegroundColorSpan(0xFFFF3001);
        // The span covers the whole number, and INCLUSIVE_EXCLUSIVE means text inserted at its
        // start would take the colour but text added at its end would not.
        ss.setSpan(span, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 0关键字始下标

        // append keeps any text the layout already has in restView, so the red number follows it.
        restView.append(ss);

        AdManager.getInstance().showNativeExpress(context, 260, 0, Constants.AD_TYPE, container);
    }

    private void bindClickListeners() {
        closeView.setOnClickListener(new OfflineEarningsClickListener(OfflineEarningsDialog.this));
        videoLayout.setOnClickListener(new OfflineEarningsVideoClickListener(OfflineEarningsDialog.this));
    }

    // 供外部回调打开签到弹窗
    public static Context getAppContext(OfflineEarningsDialog dialog) {
        return dialog.context;
    }

    public static TextView getCountDownView(OfflineEarningsDialog dialog) {
        return dialog.countDownView;
    }

    public static ImageView getCloseView(OfflineEarningsDialog dialog) {
        return dialog.closeView;
    }

    public static int getPoint(OfflineEarningsDialog dialog) {
        return dialog.point;
    }

    public static void showSignDialog(OfflineEarningsDialog dialog) {
        dialog.openSignDialog();
    }

    private void openSignDialog() {
        // Passes the same context; the sign dialog casts it to Activity, so this dialog must also
        // be built with an Activity.
        NewEverydaySignDialog newEverydaySignDialog = new NewEverydaySignDialog(context);
        // As a non-cancelable dialog, the back key and outside taps do not close it, so it is left
        // only through its own close button.
        newEverydaySignDialog.setCancelable(false);
        newEverydaySignDialog.show();
    }

}
