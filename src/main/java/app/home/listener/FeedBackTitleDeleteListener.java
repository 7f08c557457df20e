package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.FeedBackTitleAdapter;
import com.zallalio.fbagame.model.UserMsgListBean;

/**
 * Passes the message id at the bound position, together with that position, to the adapter's
 * delete callback.
 */
public class FeedBackTitleDeleteListener implements View.OnClickListener {
    public final FeedBackTitleAdapter adapter;
    public final int position;

    public FeedBackTitleDeleteListener(FeedBackTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FeedBackTitleAdapter.getCallback(adapter).onReply(((UserMsgListBean) FeedBackTitleAdapter.getMessages(adapter).get(position)).getId(), position);
    }
}
