package app.dialog.listener;

import android.widget.CompoundButton;

import com.zallalio.fbagame.view.AuDownDialog;

/**
 * The download box of the splash's game offer: the offered game downloads only while it is ticked.
 */
public class CoreRequestListenerWithExtras implements CompoundButton.OnCheckedChangeListener {
    public final AuDownDialog dialog;

    public CoreRequestListenerWithExtras(AuDownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AuDownDialog.setDownloadEnabled(dialog, isChecked);
    }
}
