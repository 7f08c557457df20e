/*
 * Handles the reply to a novice task reward claim. Status "1" shows a non-cancelable
 * TaskRewardDialog for the task position and a toast of the server message. Other statuses only
 * show the toast, and a network failure shows nothing.
 */
package app.home.listener;

import android.app.Dialog;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.adapter.NoviceAdapter;
import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.view.TaskRewardDialog;

public class TaskRewardCallback extends HttpCallback<BaseBean> {
    public final NoviceAdapter adapter;
    public final int position;

    public TaskRewardCallback(NoviceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean result) {
        if (result.getStatus().equals("1")) {
            Dialog dialog = new TaskRewardDialog(NoviceAdapter.getActivity(adapter), position, 11);
            dialog.setCancelable(false);
            dialog.show();
            // The dismiss listener is attached after show; once the dialog closes, it triggers the
            // adapter listener's onPlayTest.
            dialog.setOnDismissListener(new TaskRewardDismissListener(this));
            CustomToast.showShort(NoviceAdapter.getActivity(adapter), result.getMsg());
        } else {
            CustomToast.showShort(NoviceAdapter.getActivity(adapter), result.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
