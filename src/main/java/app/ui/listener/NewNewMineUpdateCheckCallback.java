/*
 * Handles an update-check response for NewNewMineFragment. When the code is 1 and the data reports
 * an update, it builds an UploadDialog, stores it on the fragment and shows it. It then registers
 * the dialog with EventBusUtil and fills it with the update log, download URL, version code and
 * backup URL. A NewNewMineUpdateDismissListener handles removal from EventBusUtil on dismiss.
 * Every other outcome, including failure, shows a toast only when silent is false.
 */
package app.ui.listener;

import app.data.holder.EventBusUtil;
import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.NewNewMineFragment;
import com.zallalio.fbagame.model.UpdateInfo;
import com.zallalio.fbagame.view.UploadDialog;

public class NewNewMineUpdateCheckCallback extends HttpCallback<UpdateInfo> {
  public final NewNewMineFragment fragment;
  /**
   * When true, both the "already the latest version" toasts and failure messages are suppressed.
   */
  public final boolean silent;

  public NewNewMineUpdateCheckCallback(NewNewMineFragment fragment, boolean silent) {
    this.fragment = fragment;
    this.silent = silent;
  }

  @Override
  public void onSuccess(UpdateInfo info) {
    if (info != null && info.getCode() == 1) {
      UpdateInfo.DataBean temp = info.getData();
      if (temp != null) {
        if (temp.getIs_update() == 1) {
          // The server's force flag is read but not used
          int forceUpdate = temp.getIs_force();
          // Each update response creates a new dialog and replaces the one the fragment held. The
          // dismiss listener reads the fragment's dialog at dismiss time, so it acts on whichever
          // dialog is stored then.
          NewNewMineFragment.setUploadDialog(fragment, new UploadDialog(fragment.getActivity()));
          NewNewMineFragment.getUploadDialog(fragment).setCanceledOnTouchOutside(false);
          NewNewMineFragment.getUploadDialog(fragment).show();
          EventBusUtil.addIfAbsent(NewNewMineFragment.getUploadDialog(fragment));
          // The update log is prefixed with an "update content" heading and a newline before it is
          // bound.
          NewNewMineFragment.getUploadDialog(fragment)
              .bindDownloadInfo("更新内容:\n" + temp.getUpdate_log(), temp.getDownlurl(),
                  temp.getVersioncode(), temp.getBackupurl());
          NewNewMineFragment.getUploadDialog(fragment).setCloseVisible(false);
          NewNewMineFragment.getUploadDialog(fragment).setOnDismissListener(new NewNewMineUpdateDismissListener(this));
        } else {
          if (!silent) {
            CustomToast.showShort(fragment.getActivity(), "当前已是最新版本");
          }
        }
      } else {
        if (!silent) {
          CustomToast.showShort(fragment.getActivity(), "当前已是最新版本");
        }
      }
    } else {
      if (!silent) {
        CustomToast.showShort(fragment.getActivity(), "当前已是最新版本");
      }
    }
  }

  @Override
  public void onFailure(String msg) {
    if (!silent) {
      CustomToast.showShort(fragment.getActivity(), msg);
    }
  }
}
