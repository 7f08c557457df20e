package app.ui.callback;

public interface TextPairCallback {
    void onTextPair(String first, String second);
}
