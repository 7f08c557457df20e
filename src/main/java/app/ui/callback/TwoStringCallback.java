package app.ui.callback;

public interface TwoStringCallback {
    void onTwoStrings(String first, String second);
}
