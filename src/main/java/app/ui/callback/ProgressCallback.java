package app.ui.callback;

public interface ProgressCallback {
    void onProgress(int progress);

    void onStatus(String status);

    void onSpeed(int speed);

    void onError(int nErrCode);
}
