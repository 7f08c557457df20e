/*
 * Handles the guide screen's download-info request. A response with data and status "1" marks
 * auto-download in preferences and then opens either the no-download dialog or the download
 * dialog. Every other outcome, including a failed request, sends message 0 to the guide handler.
 */
package app.callback;

import com.zallalio.fbagame.activity.GuideActivity;
import com.zallalio.fbagame.model.WdjDownBean;
import com.zallalio.fbagame.view.AuDownDialog;
import com.zallalio.fbagame.view.AuNoDownDialog;

import app.data.AppPrefs;
import app.net.api.HttpCallback;

public class GuideDownloadCallback extends HttpCallback<WdjDownBean> {

    public final GuideActivity activity;

    public GuideDownloadCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WdjDownBean wdjDownBean) {
        if (wdjDownBean != null) {
            if (wdjDownBean.getData() != null) {

                if (wdjDownBean.getStatus().equals("1")) {

                    // The flag is saved before either dialog appears, so it is set even when no
                    // url is available.
                    AppPrefs.setAutoDownload(activity);
                    if (wdjDownBean.getData().getDownurl() == null) {
                        new AuNoDownDialog(activity).show();

                    } else {
                        // A null, empty or blank url selects the no-download dialog; for example,
                        // "  " trims to length 0 and lands here.
                        if (wdjDownBean.getData().getDownurl().equals("") ||
                                wdjDownBean.getData().getDownurl().trim().length() == 0) {

                            new AuNoDownDialog(activity).show();

                        } else {

                            new AuDownDialog(activity, wdjDownBean).show();
                        }
                    }

                } else {

                    GuideActivity.getHandler(activity).sendEmptyMessage(0);
                }
            } else {
                GuideActivity.getHandler(activity).sendEmptyMessage(0);
            }
        } else {
            GuideActivity.getHandler(activity).sendEmptyMessage(0);
        }
    }

    @Override
    public void onFailure(String msg) {
        GuideActivity.getHandler(activity).sendEmptyMessage(0);
    }
}
