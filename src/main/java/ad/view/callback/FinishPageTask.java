/*
 * Closes the Activity that hosts the browser layout reached through a TAHandler. It prefers
 * FoxActivity.finishPage when the context is a FoxActivity that is still running.
 */
package ad.view.callback;

import android.app.Activity;

import com.selbevia.midunovel.view.FoxActivity;
import com.selbevia.midunovel.view.FoxBrowserLayout;

public class FinishPageTask implements Runnable {

    public final FoxBrowserLayout.TAHandler taHandler;

    public FinishPageTask(FoxBrowserLayout.TAHandler taHandler) {
        this.taHandler = taHandler;
    }

    @Override
    public void run() {
        // Any other case, including a FoxActivity that is already finishing, casts the context to
        // Activity and finishes it. The context must be an Activity here, or the cast throws
        // ClassCastException.
        if (taHandler.browserLayout.mContext instanceof FoxActivity && !((FoxActivity) taHandler.browserLayout.mContext).isFinishing()) {
            ((FoxActivity) taHandler.browserLayout.mContext).finishPage();
        } else {
            ((Activity) taHandler.browserLayout.mContext).finish();
        }
    }
}
