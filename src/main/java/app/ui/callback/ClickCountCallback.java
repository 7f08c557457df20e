package app.ui.callback;

public interface ClickCountCallback {
    void onClickCount(int clickCount);
}
