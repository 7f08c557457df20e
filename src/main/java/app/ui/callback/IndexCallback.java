package app.ui.callback;

public interface IndexCallback {
    void onIndex(int index);
}
