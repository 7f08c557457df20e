package app.ui.callback;

public interface NamePairCallback {
    void onNamePair(String page, String menu);
}
