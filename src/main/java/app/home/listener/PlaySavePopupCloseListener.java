/*
 * Closes a play-save popup when tapped. It dismisses the window first and then restores the
 * adapter's window alpha through restoreWindowAlphaFor, so the dimmed screen returns to normal.
 */
package app.home.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.zallalio.fbagame.adapter.PlaySaveAdapter;

public class PlaySavePopupCloseListener implements View.OnClickListener {
    public final PlaySaveAdapter adapter;
    public final PopupWindow window;

    public PlaySavePopupCloseListener(PlaySaveAdapter adapter, PopupWindow window) {
        this.adapter = adapter;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        this.window.dismiss();
        PlaySaveAdapter.restoreWindowAlphaFor(adapter);
    }
}
