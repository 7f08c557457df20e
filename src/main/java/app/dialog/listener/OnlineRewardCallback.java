/*
 * Fills the online reward dialog's times text from the server's count reply, or shows a
 * network-error toast on failure.
 */
package app.dialog.listener;

import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.model.ZaixianBean;
import com.zallalio.fbagame.view.OnlineRewardDialog;

public class OnlineRewardCallback extends HttpCallback<ZaixianBean> {
    public final OnlineRewardDialog dialog;
    public OnlineRewardCallback(OnlineRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ZaixianBean zaixianBean) {
        if ("1".equals(zaixianBean.getStatus())) {
            // Only status "1" with data present updates the text, as num over total, e.g. num 2
            // and total 5 shows 2/5 between the labels; otherwise the text stays as it was.
            if (zaixianBean.getData() != null) {
                OnlineRewardDialog.getTimesText(dialog).setText("今日" + zaixianBean.getData().getNum() + "/" + zaixianBean.getData().getTotal() + "次");
            }
        }
    }

    @Override
    public void onFailure(String error) {
         CustomToast.showShort(OnlineRewardDialog.getHostContext(dialog), "网络错误!");
    }
}
