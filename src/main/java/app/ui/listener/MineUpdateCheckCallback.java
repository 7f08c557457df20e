/*
 * Handles an update-check reply for MineFragment in two modes, chosen by isSilent. In silent mode
 * an available update only reveals the fragment's update view. Otherwise it opens an UploadDialog
 * with the change log, version and download URLs, and registers that dialog with EventBusUtil. It
 * also attaches a MineUpdateDismissListener, which unregisters the dialog when it closes. With no
 * update, or a reply that is null, has a code other than 1 or lacks data, the update view is
 * hidden and a non-silent check shows a fixed toast. Failures are ignored.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.MineFragment;
import com.zallalio.fbagame.model.UpdateInfo;
import com.zallalio.fbagame.view.UploadDialog;

import app.download.CustomToast;
import app.data.holder.EventBusUtil;
import app.net.api.HttpCallback;

public class MineUpdateCheckCallback extends HttpCallback<UpdateInfo> {
    public final MineFragment fragment;
    public final boolean isSilent;

    public MineUpdateCheckCallback(MineFragment fragment, boolean isSilent) {
        this.fragment = fragment;
        this.isSilent = isSilent;
    }

    @Override
    public void onSuccess(UpdateInfo updateInfo) {
        if (updateInfo!=null&&updateInfo.getCode()==1&&updateInfo.getData()!=null){
            UpdateInfo.DataBean info = updateInfo.getData();
            if (info.getIs_update()==1){
                if (isSilent) {
                    fragment.updateView.setVisibility(View.VISIBLE);
                } else {
                    info.getIs_force();
                    // The dialog is stored on the fragment so that MineUpdateDismissListener can
                    // find the same instance to unregister.
                    MineFragment.setUploadDialog(fragment,new UploadDialog(fragment.getActivity()));
                    MineFragment.getUploadDialog(fragment).setCanceledOnTouchOutside(false);
                    MineFragment.getUploadDialog(fragment).show();
                    // Registration happens after show(), and the dismiss listener set below
                    // removes it again.
                    EventBusUtil.addIfAbsent(MineFragment.getUploadDialog(fragment));
                    MineFragment.getUploadDialog(fragment).bindDownloadInfo("更新内容:\n" + info.getUpdate_log(), info.getDownlurl(),info.getVersioncode(),info.getBackupurl());
                    MineFragment.getUploadDialog(fragment).setCloseVisible(true);
                    MineFragment.getUploadDialog(fragment).setOnDismissListener(new MineUpdateDismissListener(this));
                }
            } else {
                // A reply reporting no update hides the update view in both modes; only the toast
                // depends on isSilent.
                fragment.updateView.setVisibility(View.GONE);
                if (!isSilent) {
                    CustomToast.showShort(fragment.getActivity(), "暂无更新");
                }
            }
        }else {
            fragment.updateView.setVisibility(View.GONE);
            if (!isSilent) {
                CustomToast.showShort(fragment.getActivity(), "暂无更新");
            }
        }
    }

    @Override
    public void onFailure(String msg) {

    }
}
