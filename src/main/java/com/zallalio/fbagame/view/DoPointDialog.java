/*
 * Dialog with jifen, point and content labels and with ad, qudao, VIP, header and close actions,
 * each wired to a listener class that receives the dialog. After wiring, onCreate asks
 * AppApiClient for the user's points through DoPointUserPointCallback. The private submitPoints is
 * reachable from the listener package only through the two static wrappers, which are identical.
 * The context must be an Activity, because both requests cast it to one to get the union id.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.ui.callback.PointDialogListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.dialog.listener.DoPointAdClickListener;
import app.dialog.listener.DoPointQudaoClickListener;
import app.dialog.listener.DoPointDismissListener;
import app.dialog.listener.DoPointVipClickListener;
import app.dialog.listener.DoPointHeaderClickListener;
import app.dialog.listener.DoPointUserPointCallback;
import app.dialog.listener.DoPointBaseCallback;

public class DoPointDialog extends Dialog {

    public TextView pointText;
    public TextView contentText;
    public TextView jifenText;
    public PointDialogListener callback;
    public Context context;
    public String type = "8";
    public int amount = 100;
    public String tag;
    public LinearLayout jifenStartLayout;
    public LinearLayout adStartLayout;

    public DoPointDialog(Context context, PointDialogListener callback, String tag) {
        super(context, R.style.PlayDialog);
        this.callback = callback;
        this.context = context;
        this.tag = tag;
    }

    /**
     * type and amount replace the defaults "8" and 100, and submitPoints sends them unchanged.
     */
    public DoPointDialog(Context context, PointDialogListener callback, String type, int point, String tag) {
        super(context, R.style.PlayDialog);
        this.callback = callback;
        this.context = context;
        this.type = type;
        this.amount = point;
        this.tag = tag;
    }

    public static void requestSubmitPoints(DoPointDialog dialog) {
        dialog.submitPoints();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_do_point);
        adStartLayout = findViewById(R.id.ll_ad_start);
        jifenText = findViewById(R.id.tv_dialog_do_jifen);
        pointText = findViewById(R.id.tv_do_pont);
        contentText = findViewById(R.id.tv_content);
        // Only type "9" changes the labels at creation; every other type keeps the texts from the
        // layout.
        if (type.equals("9")) {
            // 创建房间
            contentText.setText("新建房间需消耗");
            pointText.setText("10金币");
        }
        adStartLayout.setOnClickListener(new DoPointAdClickListener(this));

        findViewById(R.id.tv_get_jifen).setOnClickListener(new DoPointQudaoClickListener(this));

        findViewById(R.id.iv_dialog_close).setOnClickListener(new DoPointDismissListener(this));

        findViewById(R.id.ll_get_vip).setOnClickListener(new DoPointVipClickListener(this));

        jifenStartLayout = findViewById(R.id.ll_jifen_start);
        jifenStartLayout.setOnClickListener(new DoPointHeaderClickListener(this));

        // Runs last, after every view field has been assigned.
        loadPoints();
    }

    private void loadPoints() {
        AppApiClient.getInstance(context).fetchUserPoints(new DoPointUserPointCallback(this), GameUtils.getUnionId((Activity) context));
    }

    public static void triggerSubmit(DoPointDialog dialog) {
        dialog.submitPoints();
    }

    /**
     * Returns early when jifenText gives a null text. Otherwise it sends the union id, the type,
     * the amount as a string (100 becomes "100") and a fixed "0", and DoPointBaseCallback handles
     * the reply.
     */
    private void submitPoints() {
        if (jifenText.getText() == null) {
            return;
        }

        AppApiClient.getInstance(context)
                .submitTaskPlay(new DoPointBaseCallback(this), GameUtils.getUnionId((Activity) context), type, "" + amount, "0");
    }

}
