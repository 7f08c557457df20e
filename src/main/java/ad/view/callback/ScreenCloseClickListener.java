/*
 * Dismisses the FoxTbScreen dialog on click and reports onCloseClick, but only while the screen's
 * activity exists and is not finishing and the dialog is showing; otherwise the click is ignored.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxTbScreen;

/**
 * 信息流关闭按钮点击事件
 */
public class ScreenCloseClickListener implements  View.OnClickListener{

    public final FoxTbScreen screenView;

    public ScreenCloseClickListener(FoxTbScreen screenView) {
        this.screenView = screenView;
    }

    @Override
    public void onClick(View v) {
        try {
            if (screenView.mActivity != null && !screenView.mActivity.isFinishing()) {
                if (screenView.mDialog != null && screenView.mDialog.isShowing()) {
                    screenView.mDialog.dismiss();

                    // The close is reported only after an actual dismiss, so a click on an already
                    // closed dialog sends nothing.
                    if (screenView.mFoxListener != null) {
                        screenView.mFoxListener.onCloseClick();
                        FoxBaseLogger.jLog().d("FoxWallView——>onCloseClick");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
