package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.FeedBackTitleAdapter;
import com.zallalio.fbagame.model.UserMsgListBean;

/**
 * The reply icon's click: passes the message id at the bound position, together with that position,
 * to the adapter's reply callback.
 */
public class FeedBackTitleReplyListener implements View.OnClickListener {
    public final FeedBackTitleAdapter adapter;
    public final int position;

    public FeedBackTitleReplyListener(FeedBackTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FeedBackTitleAdapter.getCallback(adapter).onReply(((UserMsgListBean) FeedBackTitleAdapter.getMessages(adapter).get(position)).getId(), position);
    }
}
