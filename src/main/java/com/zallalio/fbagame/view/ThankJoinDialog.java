/*
 * Shows an alert-styled dialog with a close button and an "again" row. On creation it asks
 * AdManager to fill a container with a native express ad. The close button is handled here and
 * dismisses the dialog. The "again" row goes to ThankJoinClickListener, which can reach the
 * RefreshCallback given to the constructor through getJoinInfo.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;

import app.ad.AdManager;
import app.ui.callback.RefreshCallback;
import app.dialog.listener.ThankJoinClickListener;

public class ThankJoinDialog extends Dialog implements View.OnClickListener {

    public LinearLayout againLayout;
    public Context context;
    public RefreshCallback joinInfo;
    public ImageView closeButton;

    /**
     * The callback is stored as given, possibly null, and only the listener classes use it through
     * getJoinInfo.
     */
    public ThankJoinDialog(@NonNull Context context, RefreshCallback jionInfo) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.joinInfo = jionInfo;
    }

    public static RefreshCallback getJoinInfo(ThankJoinDialog dialog) {
        return dialog.joinInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_thank_join);
        againLayout = (LinearLayout) findViewById(R.id.lottery_again);
        closeButton = (ImageView) findViewById(R.id.lottery_close);
        RelativeLayout container = (RelativeLayout) findViewById(R.id.lottery_container);
        // An ad is requested each time onCreate runs. It uses the context given to the constructor
        // and targets the container from the layout.
        AdManager.getInstance().showNativeExpress(context, 260, 0, Constants.AD_TYPE, container);
        // The close button goes to this class's onClick, while the "again" row uses a separate
        // listener object.
        closeButton.setOnClickListener(this);
        againLayout.setOnClickListener(new ThankJoinClickListener(this ));
    }

    @Override
    public void onClick(View v) {
        // Only the close button's id is handled. Any other view that routes its clicks here does
        // nothing.
        switch (v.getId()) {
            case R.id.lottery_close:
                this.dismiss();
                break;
        }
    }
}
