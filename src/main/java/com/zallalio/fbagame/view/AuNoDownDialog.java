/*
 * Non-cancelable dialog with only a download button and a close button, and no game details from a
 * bean. onCreate wires both buttons and the check box listener, then starts a channel-ad request
 * whose listener receives this dialog. An AppInfo and the download switch are stored through the
 * static setters. Both buttons end by opening MainActivity, and only close dismisses the dialog
 * first.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.dao.AppInfo;

import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.GameLaunchHelper;
import app.dialog.listener.AuNoDownCheckListener;
import app.dialog.listener.AuNoDownDetailListener;

public class AuNoDownDialog extends Dialog implements View.OnClickListener {



    public Context context;
    public Button closeButton, downButton;
    public AppInfo appInfo;
    /**
     * The download is skipped while this is false; it starts true.
     */
    public boolean downloadEnabled = true;
    public CheckBox checkBox;

    public AuNoDownDialog(@NonNull Context context) {
        super(context, R.style.PlayDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_au_nodown);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        closeButton = (Button) findViewById(R.id.btn_audown_close);
        closeButton.setOnClickListener(this);
        downButton = (Button) findViewById(R.id.btn_audown_down);
        downButton.setOnClickListener(this);
        checkBox = (CheckBox)findViewById(R.id.chk1);
        loadDetail();
        checkBox.setOnCheckedChangeListener(new AuNoDownCheckListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_audown_down:

                // Until an AppInfo has been stored, a tap only opens MainActivity.
                if (appInfo != null && downloadEnabled) {
                    GameLaunchHelper.handleItemClickBasic(appInfo,context, 860,"","");
                }
                Intent data = new Intent(context, MainActivity.class);
                context.startActivity(data);
                break;
            case R.id.btn_audown_close:
                // 回到游戏列表
                dismiss();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    public static boolean setDownloadEnabled(AuNoDownDialog dialog, boolean enabled) {
        dialog.downloadEnabled = enabled;
        return enabled;
    }

    private void loadDetail(){
        // The context must be an Activity for this cast; otherwise it throws ClassCastException.
        AppApiClient.getInstance(context).fetchChannelAd(new AuNoDownDetailListener(this), GameUtils.getUnionId((Activity) context));
    }

    /**
     * Stores and returns the given AppInfo; passing null clears it, which turns the download tap
     * into plain navigation.
     */
    public static AppInfo setAppInfo(AuNoDownDialog dialog, AppInfo appInfo) {
        dialog.appInfo = appInfo;
        return appInfo;
    }



}
