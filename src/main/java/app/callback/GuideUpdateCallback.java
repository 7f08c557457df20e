/*
 * Processes the app update check for the guide screen. A response with code 1, data and is_update
 * 1 stores the response in preferences and shows an update dialog whose dismissal continues the
 * flow. Any other response fetches the guide instead.
 */
package app.callback;

import com.zallalio.fbagame.activity.GuideActivity;
import com.zallalio.fbagame.model.UpdateInfo;
import com.zallalio.fbagame.view.UploadDialog;

import app.data.AppPrefs;
import app.data.JsonUtils;
import app.data.holder.EventBusUtil;

import app.net.api.HttpCallback;

public class GuideUpdateCallback extends HttpCallback<UpdateInfo> {

    public final GuideActivity activity;

    public GuideUpdateCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateInfo updateInfo) {
        if (updateInfo != null) {
            if (updateInfo.getCode() == 1 && updateInfo.getData() != null) {

                UpdateInfo.DataBean dataBean = updateInfo.getData();
                if (dataBean.getIs_update() == 1) {
                    // When is_force is 1 the flag turns false, making the dialog non-cancelable
                    // with its close control hidden; otherwise the user may dismiss it.
                    boolean isMust = true;
                    AppPrefs.setUpdate(activity.getApplication(), JsonUtils.toJson(updateInfo));
                    if (dataBean.getIs_force() == 1) {
                        isMust = false;
                    }

                    GuideActivity.setUploadDialog(activity,new UploadDialog(activity));
                    GuideActivity.getUploadDialog(activity).setCancelable(isMust);
                    GuideActivity.getUploadDialog(activity).setCanceledOnTouchOutside(isMust);
                    // If the activity is finishing, the dialog is built but never shown, and
                    // neither the guide fetch nor the config load runs in this call.
                    if (activity.isFinishing()) {
                        return;
                    }
                    GuideActivity.getUploadDialog(activity).show();
                    // Registering the dialog lets UpdateDialogDismissListener tell a first
                    // dismissal from later ones.
                    EventBusUtil.addIfAbsent(GuideActivity.getUploadDialog(activity));
                    GuideActivity.getUploadDialog(activity).bindDownloadInfo("更新内容:\n" + dataBean.getUpdate_log(),
                            dataBean.getDownlurl(), dataBean.getVersioncode(), dataBean.getBackupurl());
                    GuideActivity.getUploadDialog(activity).setCloseVisible(isMust);
                    GuideActivity.getUploadDialog(activity).setOnDismissListener(new UpdateDialogDismissListener(this));

                } else {
                    GuideActivity.invokeFetchGuide(activity);
                    GuideActivity.invokeLoadAppConfig(activity);
                }
            } else {
                GuideActivity.invokeFetchGuide(activity);
            }
        } else {
            GuideActivity.invokeFetchGuide(activity);
        }

        // Trace: a null response or code 0 gives a fetch plus a config load; code 2 gives only the
        // fetch; code 1 without an update gives each call once.
        if (updateInfo == null || updateInfo.getCode() == 0) {
            GuideActivity.invokeLoadAppConfig(activity);
        }
    }

    @Override
    public void onFailure(String msg) {
        GuideActivity.invokeFetchGuide(activity);
    }
}
