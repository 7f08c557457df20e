package app.ui.callback;

public interface FeedBackTitleListener {
    void onAppSelected(String title, String id);
}
