/*
 * Dialog that offers an ad entry, a VIP entry, a jifen entry and a close icon. Each is wired to
 * its own listener class, which receives the dialog. The public fields carry the data those
 * listeners read: callback, type, count, tag and the two entry layouts.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.ui.callback.CheatDialogListener;
import app.dialog.listener.CheatDialogClickListener;
import app.dialog.listener.DoCheatAdClickListener;
import app.dialog.listener.DoCheatDismissListener;
import app.dialog.listener.DoCheatVipClickListener;

public class DoCheatDialog extends Dialog {

    public TextView contentView;
    public CheatDialogListener callback;
    public Context context;
    public String type = "8";
    public int count = 100;
    public String tag;
    public LinearLayout jifenStartLayout;
    public LinearLayout adStartLayout;

    /**
     * Keeps the field defaults of type "8" and count 100; the five-argument constructor overrides
     * both.
     */
    public DoCheatDialog(Context context, CheatDialogListener callback, String tag) {
        super(context, R.style.PlayDialog);
        this.callback = callback;
        this.context = context;
        this.tag = tag;
    }

    public DoCheatDialog(Context context, CheatDialogListener callback, String type, int point, String tag) {
        super(context, R.style.PlayDialog);
        this.callback = callback;
        this.context = context;
        this.type = type;
        this.count = point;
        this.tag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_do_cheat);
        // These views are stored in public fields rather than only wired up, which lets the
        // listener classes reach them after creation.
        adStartLayout = findViewById(R.id.ll_ad_start);
        contentView = findViewById(R.id.tv_content);
        adStartLayout.setOnClickListener(new DoCheatAdClickListener(this));

        findViewById(R.id.iv_dialog_close).setOnClickListener(new DoCheatDismissListener(this));

        findViewById(R.id.ll_get_vip).setOnClickListener(new DoCheatVipClickListener(this));

        jifenStartLayout = findViewById(R.id.ll_jifen_start);
        jifenStartLayout.setOnClickListener(new CheatDialogClickListener(this));
    }
}
