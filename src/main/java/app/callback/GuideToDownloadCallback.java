/*
 * Finishes the guide flow after the request for unimported games. On success each returned AppInfo
 * is saved through AppInfoDaoHelper, then the OEM_fba_game folder is scanned and GuideDownActivity
 * replaces the guide activity taken from the handler.
 */
package app.callback;

import android.content.Intent;
import android.os.Environment;

import com.zallalio.fbagame.activity.GuideDownActivity;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.model.DataListBean;

import app.download.FileUtils;
import app.download.GameUtils;
import app.net.api.HttpCallback;

/**
 * 引导页跳转下载页前的游戏列表数据回调
 */
public class GuideToDownloadCallback extends HttpCallback<DataListBean> {
    public final GuideHandler handler;

    public GuideToDownloadCallback(GuideHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(DataListBean response) {
        for (AppInfo appInfo : response.getData()) {
            GameUtils.saveAppInfo(appInfo, AppInfoDaoHelper.getInstance());
        }
        FileUtils.scanDirectory(Environment.getExternalStoragePublicDirectory("OEM_fba_game").getPath());
        Intent intent = new Intent(handler.activity, GuideDownActivity.class);
        handler.activity.startActivity(intent);
        handler.activity.finish();
    }

    @Override
    public void onFailure(String message) {
        // On failure nothing is saved, but the folder is still scanned and the download page still
        // opens, so a failed request still moves the user off the guide.
        FileUtils.scanDirectory(Environment.getExternalStoragePublicDirectory("OEM_fba_game").getPath());
        Intent intent = new Intent(handler.activity, GuideDownActivity.class);
        handler.activity.startActivity(intent);
        handler.activity.finish();
    }
}
