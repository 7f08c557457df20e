/*
 * Forwards a close click on a FoxNewShView to the view's ad listener and logs it.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxNewShView;

public class NewShCloseListener implements View.OnClickListener {
    public final FoxNewShView view;

    public NewShCloseListener(FoxNewShView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is ignored entirely, and this handler never hides the view
        // itself.
        if (null != view.mAdListener) {
            view.mAdListener.onCloseClick();
            FoxBaseLogger.jLog().d("FoxNewShView——>onCloseClick");
        }
    }
}
