package app.ui.callback;

public interface CountCallback {
    void onCount(int count);
}
