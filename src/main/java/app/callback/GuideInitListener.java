/*
 * Finishes guide-screen startup once storage checks report back. After the file check it creates
 * the emulator folders under public external storage and consumes two marker files if present. It
 * then branches on the config flag exactly as the ready path does. Both paths end by installing a
 * fresh app-info DAO helper on the activity.
 */
package app.callback;

import android.os.Environment;

import com.zallalio.fbagame.activity.GuideActivity;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;

import app.download.AppConfigUtil;
import app.download.FileUtils;
import app.download.StorageHelper.StorageCallback;
import app.data.AppPrefs;

import java.util.List;

public class GuideInitListener implements StorageCallback {

    public final GuideActivity activity;

    public GuideInitListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitReady(List<String> errorDirs) {
        // A flag of "-1" sends message 0 to the guide handler instead of loading settings; any
        // other value loads settings.
        if (AppConfigUtil.getConfigFlag().equals("-1")) {
            GuideActivity.getHandler(activity).sendEmptyMessage(0);
        } else {
            GuideActivity.invokeLoadSettings(activity);
        }
        // Replaced on every call, so a later callback overwrites the earlier helper instance.
        GuideActivity.setAppInfoHelper(activity,new AppInfoDaoHelper());
    }

    @Override
    public void onFilesChecked(List<String> errorDirs) {
        // Each folder is created only if absent; File.mkdir creates just the final path segment,
        // so each folder's parent must already exist.
        if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game").exists()) {
            Environment.getExternalStoragePublicDirectory("OEM_jieji_game").mkdir();
        }
        if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA).exists()) {
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA).mkdir();
        }
        if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC).exists()) {
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC).mkdir();
        }
        if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC).exists()) {
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC).mkdir();
        }
        if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA).exists()) {
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA).mkdir();
        }
        if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC).exists()) {
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC).mkdir();
        }
        if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD).exists()) {
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD).mkdir();
        }
        if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_NDS).exists()) {
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_NDS).mkdir();
        }
        if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_N64).exists()) {
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_N64).mkdir();
        }
        if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_PSP).exists()) {
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_PSP).mkdir();
        }
        // The single-app marker holds JSON for an AppInfo that is parsed with fastjson; a parse
        // error stores null instead of propagating.
        if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_XML_SINGLE).exists()) {
            try {
                GuideActivity.setAppInfo(activity,com.alibaba.fastjson.JSON.parseObject(FileUtils.readFile(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_XML_SINGLE).getPath(), activity), AppInfo.class));
            } catch (com.alibaba.fastjson.JSONException e) {
                GuideActivity.setAppInfo(activity, null);
            }
            // Reads back the app info set just above; skipped if parsing yielded null.
            if (GuideActivity.getAppInfo(activity) != null) {
                AppPrefs.saveEmuInfo(activity,GuideActivity.getAppInfo(activity).getMoniqibaoming(), GuideActivity.getAppInfo(activity).getMoniqibanbenhao());
            }
            // Deletion happens whether or not parsing succeeded, so a malformed file is not read
            // again on the next start.
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_XML_SINGLE).delete();
        }
        // The error marker's raw text becomes the app name and the pack code is set to "1"; the
        // file is then deleted so it is consumed once.
        if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_XML_ERROR).exists()) {
            GuideActivity.setAppName(activity,FileUtils.readFile(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_XML_ERROR).getPath(), activity));
            GuideActivity.setPackAppCode(activity,"1");
            Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_XML_ERROR).delete();
        }

        // Runs after both markers are processed, so anything set above is already on the activity
        // when this branch starts.
        if (AppConfigUtil.getConfigFlag().equals("-1")) {
            GuideActivity.getHandler(activity).sendEmptyMessage(0);
        } else {
            GuideActivity.invokeLoadSettings(activity);
        }

        GuideActivity.setAppInfoHelper(activity,new AppInfoDaoHelper());
    }
}
