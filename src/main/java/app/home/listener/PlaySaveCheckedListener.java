/*
 * Mirrors a checkbox's state into the delete flag of the save file at a fixed position in the
 * adapter's saveFiles list. Checking the box marks that save and unchecking clears the mark.
 */
package app.home.listener;

import android.widget.CompoundButton;

import com.zallalio.fbagame.adapter.PlaySaveAdapter;

public class PlaySaveCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PlaySaveAdapter adapter;
    public final int position;

    public PlaySaveCheckedListener(PlaySaveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.saveFiles.get(position).setDel(isChecked);
    }
}
