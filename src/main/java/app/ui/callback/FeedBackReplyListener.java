package app.ui.callback;

public interface FeedBackReplyListener {
    void onReply(String id, int pos);

    void onRemove(int positionToRemove);
}
