/*
 * Confirm button of the delete dialog: sends deleteRecord with the user's union id and the id of
 * the message at the stored position. It passes the dialog on so FeedBackDeleteCallback can close
 * it when the reply arrives.
 */
package app.home.listener;

import app.data.AppPrefs;
import app.net.api.AppApiClient;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.zallalio.fbagame.adapter.FeedBackTitleAdapter;
import com.zallalio.fbagame.model.UserMsgListBean;

public class FeedBackDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    public final FeedBackDeleteListener info;

    public FeedBackDeleteConfirmListener(FeedBackDeleteListener info) {
        this.info = info;
    }

    @Override
    public void onClick(final SweetAlertDialog sDialog) {
        // Messages are cast to UserMsgListBean, so the list must hold only that type.
        AppApiClient.getInstance(FeedBackTitleAdapter.getContext(info.adapter)).deleteRecord(new FeedBackDeleteCallback(FeedBackDeleteConfirmListener.this, sDialog), AppPrefs.getUnionId(FeedBackTitleAdapter.getContext(info.adapter)), ((UserMsgListBean) FeedBackTitleAdapter.getMessages(info.adapter).get(info.position)).getId());
    }
}
