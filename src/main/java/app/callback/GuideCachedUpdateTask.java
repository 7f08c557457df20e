/*
 * Removes a previously downloaded update package. It reads the update JSON saved in preferences,
 * rebuilds the package path from its download url and version code, and deletes that file.
 */
package app.callback;

import android.text.TextUtils;

import com.zallalio.fbagame.activity.GuideActivity;
import com.zallalio.fbagame.model.UpdateInfo;

import app.data.AppPrefs;
import app.data.JsonUtils;
import app.download.GameUtils;

public class GuideCachedUpdateTask implements Runnable {

    public final GuideActivity activity;

    public GuideCachedUpdateTask(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String latestInfo = AppPrefs.getUpdate(activity.getApplication());
        // Missing stored info, or JSON that parses without a data block, leaves the file system
        // untouched.
        if (!TextUtils.isEmpty(latestInfo)) {
            UpdateInfo info = JsonUtils.fromJson(latestInfo, UpdateInfo.class);
            if (info != null && info.getData() != null) {
                UpdateInfo.DataBean dataBean = info.getData();
                String savePath = GameUtils.getApkPath(dataBean.getDownlurl(), dataBean.getVersioncode());
                GameUtils.deleteFile(savePath);
            }
        }
    }
}
