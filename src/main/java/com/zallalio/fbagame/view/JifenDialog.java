/*
 * Dialog in the PlayDialog style that shows dialog_play_jifen and hands clicks on its close view
 * to a JifenDismissListener built with this dialog.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zallalio.fbagame.R;

import app.dialog.listener.JifenDismissListener;

public class JifenDialog extends Dialog {
    public JifenDialog(Context context) {
        super(context, R.style.PlayDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_play_jifen);
        findViewById(R.id.dialog_close).setOnClickListener(new JifenDismissListener(this));
    }
}
