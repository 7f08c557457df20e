/*
 * Handles the mine page's update check. A response with code 1, data present and is_update 1
 * builds a new UploadDialog, stores it on the fragment, shows it and registers it on the event
 * bus. The dialog is then filled with the update log, download url, version code and backup url,
 * and its dismiss listener later takes it off the bus. Any other response, or a failure, shows a
 * toast unless showNoUpdateToast is true.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.NewMineFragment;
import com.zallalio.fbagame.model.UpdateInfo;
import com.zallalio.fbagame.view.UploadDialog;

import app.data.holder.EventBusUtil;
import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * Handler for app update checks on the mine page.
 */
public class NewMineUpdateCheckCallback extends HttpCallback<UpdateInfo> {

    /**
     * When true the check is silent, and both the up-to-date toast and the failure toast are
     * skipped.
     */
    public final boolean showNoUpdateToast;
    public final NewMineFragment mineFragment;

    public NewMineUpdateCheckCallback(NewMineFragment fragment, boolean showNoUpdateToast) {
        this.mineFragment = fragment;
        this.showNoUpdateToast = showNoUpdateToast;
    }

    @Override
    public void onSuccess(UpdateInfo response) {
        // A null response, a code other than 1 or missing data is handled like an up-to-date
        // result.
        if (response != null && response.getCode() == 1 && response.getData() != null) {
            UpdateInfo.DataBean data = response.getData();
            if (data.getIs_update() == 1) {
                // The force flag is read but not used; setCloseVisible(true) below is applied to
                // every update.
                data.getIs_force();
                NewMineFragment.setUploadDialog(mineFragment, new UploadDialog(mineFragment.getActivity()));
                // Touching outside the dialog does not close it.
                NewMineFragment.getUploadDialog(mineFragment).setCanceledOnTouchOutside(false);

                NewMineFragment.getUploadDialog(mineFragment).show();
                // The dialog is shown and registered before its content is bound, so
                // bindDownloadInfo fills a dialog that is already visible.
                EventBusUtil.addIfAbsent(NewMineFragment.getUploadDialog(mineFragment));
                NewMineFragment.getUploadDialog(mineFragment).bindDownloadInfo("更新内容:\n" + data.getUpdate_log(),
                        data.getDownlurl(), data.getVersioncode(), data.getBackupurl());
                NewMineFragment.getUploadDialog(mineFragment).setCloseVisible(true);
                // The dismiss listener reads the dialog back from the fragment, so it acts on
                // whichever dialog the fragment holds when the dismissal happens.
                NewMineFragment.getUploadDialog(mineFragment).setOnDismissListener(new NewMineUpdateDismissListener(this));
            } else {
                if (!showNoUpdateToast) {
                    CustomToast.showShort(mineFragment.getActivity(), "当前已是最新版本");
                }
            }
        } else {
            if (!showNoUpdateToast) {
                CustomToast.showShort(mineFragment.getActivity(), "当前已是最新版本");
            }
        }
    }

    @Override
    public void onFailure(String error) {
        // A failed request reports the failure, except for silent checks.
        if (!showNoUpdateToast) {
            CustomToast.showShort(mineFragment.getActivity(), "检查更新失败");
        }
    }
}
