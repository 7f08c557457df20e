package app.ui.callback;

public interface UpdateCallback {
    void onUpdate(String sourceUrl, int progress);

    void onRemove(int positionToRemove);
}
