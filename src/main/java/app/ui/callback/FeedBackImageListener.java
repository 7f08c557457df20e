package app.ui.callback;

public interface FeedBackImageListener {
    void onAddImageClick(int position);

    void onStatus(String status);

    void onImageClick(int position);

    void onImageRemoved(int position);
}
