/*
 * Shows a ProfileDialog over an activity with no layout and forwards results to it. Activity
 * results are passed on only when they return RESULT_OK with request code 3 or 4, and permission
 * request 1 is passed on only when every permission in it was granted.
 */
package com.normevo.sdk.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normevo.sdk.base.BaseActivity;
import com.normevo.sdk.view.dialog.ProfileDialog;

public class ProfileActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        context.startActivity(intent);
    }

    private ProfileDialog dialog;

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void initViews(Bundle savedInstanceState) {
        dialog = new ProfileDialog(this);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before the request code is looked at.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 4
                || requestCode == 3) {
            if (dialog != null)
                dialog.handleActivityResult(requestCode, data);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode
            , @NonNull String[] permissions
            , @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // A single denial blocks the callback; two grants and one denial return here. An empty
            // permissions array skips the loop and still calls onPermissionsGranted.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                    return;
            }
            if (dialog != null)
                dialog.onPermissionsGranted();
        }
    }
}
