/*
 * Acts as the image loader callback for a FoxTbScreen. On finish it shows the screen's dialog,
 * calls doResponse(0) and reports onReceiveAd followed by onAdExposure; on failure it reports
 * onLoadFailed. Nothing is shown while the activity is gone or finishing, before a response has
 * been parsed, or without a dialog.
 */
package ad.view.callback;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxTbScreen;
import com.selbevia.midunovel.view.imageloader.FoxImageLoaderCalback;

/**
 * 信息流弹窗展示加载回调
 */
public class ScreenDialogShowCallback implements FoxImageLoaderCalback {

    public final FoxTbScreen screenView;

    public ScreenDialogShowCallback(FoxTbScreen screenView) {
        this.screenView = screenView;
    }

    @Override
    public void finish() {
        // Exceptions from showing the dialog or from listener code are printed and not rethrown,
        // so a failed show ends without any report.
        try {
            if (screenView.mActivity != null && !screenView.mActivity.isFinishing()) {
                if (screenView.mTmResponse != null) {
                    if (screenView.mDialog != null) {
                        // 显示广告弹窗
                        screenView.mDialog.show();
                        screenView.doResponse(0);

                        if (screenView.mFoxListener != null) {
                            screenView.mFoxListener.onReceiveAd();
                            screenView.mFoxListener.onAdExposure();
                            FoxBaseLogger.jLog().d("FoxWallView——>onReceiveAd");
                            FoxBaseLogger.jLog().d("FoxWallView——>onAdExposure");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failed() {
        if (screenView.mFoxListener != null) {
            screenView.mFoxListener.onLoadFailed();
            FoxBaseLogger.jLog().d("FoxWallView——>onLoadFailed");
        }
    }
}
