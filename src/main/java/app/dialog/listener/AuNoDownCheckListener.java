package app.dialog.listener;

import android.widget.CompoundButton;

import com.zallalio.fbagame.view.AuNoDownDialog;

/**
 * The download box of the splash's game offer: the offered game downloads only while it is ticked.
 */
public class AuNoDownCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AuNoDownDialog dialog;

    public AuNoDownCheckListener(AuNoDownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AuNoDownDialog.setDownloadEnabled(dialog, isChecked);
    }
}
