package app.download;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the start-up permissions: when all are granted the storage is checked, else they are
 * requested and the app goes on without storage.
 */
public class PermissionHelper {

    public static void requestPermissions(Activity activity, String[] permissions, StorageHelper.StorageCallback callback) {
        List<String> refused = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    refused.add(permission);
                }
            }
        }
        if (!refused.isEmpty()) {
            activity.requestPermissions(refused.toArray(new String[0]), 1);
            callback.onInitReady(refused);
            return;
        }
        List<String> errorDirs = new ArrayList<>();
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            errorDirs.add(Environment.getExternalStorageDirectory().getPath());
        }
        callback.onFilesChecked(errorDirs);
    }
}
