package com.zallalio.fbagame.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;

import app.dialog.listener.PlayEndCloseListener;
import app.dialog.listener.DoubleClickListener;

public class PlayEndWindowDialog extends Dialog {

    public Context context;
    public TextView pointsView;
    public LinearLayout doubleLayout;
    public int points;
    public EndCallback callback;

    public PlayEndWindowDialog(@NonNull Context context, int _jf) {
        super(context, R.style.alert_dialog);
        this.context = context;
        points = _jf;
    }

    public void setCallback(EndCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_play_end_window);

        pointsView = (TextView) findViewById(R.id.jf_tv);
        doubleLayout = (LinearLayout) findViewById(R.id.double_ll);

        Log.d("lytest", "jifen:" + points);

        if (points > 30 && points < 60) {
            pointsView.setText("+" + Constants.PLAY_GAME + "金币");
        } else {
            pointsView.setText("+" + Constants.PLAY_GAME * 2 + "金币");
        }

        findViewById(R.id.dialog_play_end_close).setOnClickListener(new PlayEndCloseListener(this));
        doubleLayout.setOnClickListener(new DoubleClickListener(this));
        this.setCanceledOnTouchOutside(false);
    }

    public interface EndCallback {
        void onDoubleClick();
    }
}
