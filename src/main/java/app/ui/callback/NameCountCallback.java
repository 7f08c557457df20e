package app.ui.callback;

public interface NameCountCallback {
    void onNameCount(String name, int count);
}
