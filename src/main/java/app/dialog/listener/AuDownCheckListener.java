package app.dialog.listener;

import android.widget.CompoundButton;

import com.zallalio.fbagame.view.AuDownDialog;

/**
 * The download box of the splash's game offer: the offered game downloads only while it is ticked.
 */
public class AuDownCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AuDownDialog dialog;

    public AuDownCheckListener(AuDownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AuDownDialog.setDownloadEnabled(dialog, isChecked);
    }
}
