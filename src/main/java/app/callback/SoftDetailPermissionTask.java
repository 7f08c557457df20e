/*
 * Runs on the fixed pool after the create dialog is confirmed. If write-storage permission is
 * granted it creates the shortcut; otherwise it asks the user for that permission.
 */
package app.callback;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zallalio.fbagame.activity.SoftDetailActivity;

public class SoftDetailPermissionTask implements Runnable {

    public final SoftDetailCreateListener createListener;

    public SoftDetailPermissionTask(SoftDetailCreateListener createListener) {
        this.createListener = createListener;
    }

    @Override
    public void run() {
        int isAllGranted = ContextCompat.checkSelfPermission(createListener.activity.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isAllGranted == PackageManager.PERMISSION_GRANTED) {
            // Only the write permission is checked here, and the request below asks for the same
            // permission.
            createListener.activity.createShortcut((Context) createListener.activity);
        } else {
            // Request code 0 identifies this request in the activity's permission result; in this
            // branch the task itself creates no shortcut.
            ActivityCompat.requestPermissions(
                    SoftDetailActivity.getSelf(createListener.activity),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        }

    }
}
