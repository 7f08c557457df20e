/*
 * Shows a red-packet dialog that displays the surplus count. Its close and watch buttons are wired
 * to separate listener objects, each given this dialog. The back key and outside touches are
 * disabled, so those buttons are the only controls on it.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.OpenRedPacketCloseListener;
import app.game.core.listener.OpenRedPacketWatchListener;

public class OpenRedPacketDialog extends Dialog {

    public Context context;
    public int surplus;

    public OpenRedPacketDialog(@NonNull Context context, int surplus) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.surplus = surplus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_open_red_packet);
        // Both calls are needed: setCancelable covers the back key, and setCanceledOnTouchOutside
        // covers taps outside the window.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.new_open_red_close).setOnClickListener(new OpenRedPacketCloseListener(this));
        ((TextView) findViewById(R.id.new_open_red_surplus)).setText(String.valueOf(surplus));
        findViewById(R.id.new_open_red_watch).setOnClickListener(new OpenRedPacketWatchListener(this));
    }

    public static Context getHostContext(OpenRedPacketDialog dialog) {
        return dialog.context;
    }
}
