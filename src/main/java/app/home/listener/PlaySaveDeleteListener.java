/*
 * Opens the adapter's confirmation popup for the save at this listener's position when its delete
 * control is tapped. The position is fixed when the listener is built, not read at click time.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.PlaySaveAdapter;

public class PlaySaveDeleteListener implements View.OnClickListener {
    public final PlaySaveAdapter adapter;
    public final int position;

    public PlaySaveDeleteListener(PlaySaveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PlaySaveAdapter.showConfirmPopupFor(adapter, position);
    }
}
