/*
 * On click, reports onCloseClick when a listener is set and then sets the FoxWallView to GONE; the
 * view is hidden even when no listener is registered.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxWallView;

/**
 * 入口处关闭按钮点击监听
 */
public class WallCloseClickListener implements View.OnClickListener{

    public final FoxWallView wallView;

    public WallCloseClickListener(FoxWallView wallView) {
        this.wallView = wallView;
    }

    @Override
    public void onClick(View v) {
        if (wallView.mFoxListener != null) {
            wallView.mFoxListener.onCloseClick();
            FoxBaseLogger.jLog().d("FoxWallView——>onCloseClick");
        }
        wallView.setVisibility(View.GONE);
    }
}
