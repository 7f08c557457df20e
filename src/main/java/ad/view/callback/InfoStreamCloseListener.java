/*
 * On click, hides the info-stream view it was built with; GONE also frees its layout space, and no
 * listener is told.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.view.FoxInfoStreamView;

public class InfoStreamCloseListener implements View.OnClickListener {
    public final FoxInfoStreamView view;

    public InfoStreamCloseListener(FoxInfoStreamView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
    }
}
