/*
 * Finishes the guide flow toward MainActivity after the request for unimported games. Success
 * saves every returned AppInfo, scans the OEM_fba_game folder and passes the app info, APK URL and
 * package name with start type 5. The guide activity is read from the handler and finished after
 * MainActivity starts.
 */
package app.callback;

import android.content.Intent;
import android.os.Environment;

import com.zallalio.fbagame.activity.GuideActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.model.DataListBean;

import app.download.FileUtils;
import app.download.GameUtils;
import app.net.api.HttpCallback;

/**
 * 引导页跳转主页前的游戏列表数据回调
 */
public class GuideToMainCallback extends HttpCallback<DataListBean> {
    public final GuideHandler handler;

    public GuideToMainCallback(GuideHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(DataListBean response) {
        for (AppInfo appInfo : response.getData()) {
            GameUtils.saveAppInfo(appInfo, AppInfoDaoHelper.getInstance());
        }
        FileUtils.scanDirectory(Environment.getExternalStoragePublicDirectory("OEM_fba_game").getPath());
        Intent intent = new Intent(handler.activity, MainActivity.class);
        intent.putExtra("appinfo", GuideActivity.getAppInfo(handler.activity));
        intent.putExtra("apkurl", GuideActivity.getApkUrl(handler.activity));
        intent.putExtra("packName", GuideActivity.getPackName(handler.activity));
        intent.putExtra("start_type", 5);
        handler.activity.startActivity(intent);
        handler.activity.finish();
    }

    @Override
    public void onFailure(String message) {
        // Failure skips saving and scanning and forwards only the app info and start type 5,
        // unlike the download callback, which scans on both paths.
        Intent intent = new Intent(handler.activity, MainActivity.class);
        intent.putExtra("appinfo", GuideActivity.getAppInfo(handler.activity));
        intent.putExtra("start_type", 5);
        handler.activity.startActivity(intent);
        handler.activity.finish();
    }
}
