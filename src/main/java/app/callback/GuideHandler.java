/*
 * Decides where the guide screen goes next when message 0 arrives. It first stops the pending
 * countdown, then routes to MainActivity or GuideDownActivity based on the pack code, the passed
 * app info and whether a game was opened before. When the OEM_fba_game folder exists, it instead
 * requests data for the games in it that are not yet imported. GuideToMainCallback or
 * GuideToDownloadCallback then finishes the navigation, so the guide activity stays open until
 * that request returns.
 */
package app.callback;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.activity.GuideActivity;
import com.zallalio.fbagame.activity.GuideDownActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.app.App;

import app.data.AppPrefs;
import app.download.GameUtils;
import app.net.api.AppApiClient;

/**
 * 引导页定时消息处理
 */
public class GuideHandler extends Handler {
    public final GuideActivity activity;

    public GuideHandler(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // Removing both the countdown runnable and any queued 0 messages keeps this routing
            // from running a second time.
            if (GuideActivity.getCountdownTask(activity) != null) {
                GuideActivity.getHandler(activity).removeCallbacks(GuideActivity.getCountdownTask(activity));
                GuideActivity.getHandler(activity).removeMessages(0);
            }

            // Pack code "1" goes straight to MainActivity with launch extras and start type 5,
            // skipping the folder import.
            if (GuideActivity.getPackAppCode(activity) != null && GuideActivity.getPackAppCode(activity).equals("1")) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("appinfo", GuideActivity.getAppInfo(activity));
                intent.putExtra("apkurl", GuideActivity.getApkUrl(activity));
                intent.putExtra("packName", GuideActivity.getPackName(activity));
                intent.putExtra("start_type", 5);
                intent.putExtra("appName", GuideActivity.getAppName(activity));
                intent.putExtra("luncher", GuideActivity.getLauncher(activity));
                activity.startActivity(intent);
                activity.finish();
            } else {
                if (GuideActivity.getAppInfo(activity) != null) {
                    // With the folder present, the callback saves the returned games and then
                    // opens MainActivity; without it, MainActivity opens at once with only the app
                    // info and start type 5.
                    if (Environment.getExternalStoragePublicDirectory("OEM_fba_game").exists()) {
                        AppApiClient.getInstance(activity).fetchDataList(new GuideToMainCallback(this),
                                GameUtils.listUnimportedGames(Environment
                                        .getExternalStoragePublicDirectory("OEM_fba_game"))
                        );
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("appinfo", GuideActivity.getAppInfo(activity));
                        intent.putExtra("start_type", 5);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                } else {
                    // With no app info, a user who has not opened a game yet is sent to the
                    // download guide, after an import when the folder exists; otherwise
                    // MainActivity opens without extras.
                    if (!AppPrefs.hasOpenGame(App.getAppContext())) {
                        if (Environment.getExternalStoragePublicDirectory("OEM_fba_game").exists()) {
                            AppApiClient.getInstance(activity).fetchDataList(new GuideToDownloadCallback(this),
                                    GameUtils.listUnimportedGames(Environment
                                            .getExternalStoragePublicDirectory("OEM_fba_game"))
                            );
                        } else {
                            Intent intent = new Intent(activity, GuideDownActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            }
        }
    }
}
