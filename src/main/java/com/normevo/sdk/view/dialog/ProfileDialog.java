package com.normevo.sdk.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevo.sdk.data.AwUserInfo;
import com.normevo.sdk.data.AwUserManager;

/**
 * The logged-in user's profile: nickname, user name and id. Closing it closes its host.
 */
public class ProfileDialog extends Dialog {

    public ProfileDialog(final Activity activity) {
        super(activity);
        AwUserInfo user = AwUserManager.getUser();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 32);
        addLine(layout, TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
        addLine(layout, user.getUsername());
        addLine(layout, "ID: " + user.getId());
        setContentView(layout);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.finish();
            }
        });
    }

    private static void addLine(LinearLayout layout, String text) {
        TextView line = new TextView(layout.getContext());
        line.setText(text);
        layout.addView(line);
    }

    /**
     * Results of pickers the profile would start (requests 3 and 4); this dialog starts none.
     */
    public void handleActivityResult(int requestCode, Intent data) {
    }

    /**
     * Storage permission granted; this dialog waits for none.
     */
    public void onPermissionsGranted() {
    }
}
