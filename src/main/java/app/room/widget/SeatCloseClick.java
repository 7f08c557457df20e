/*
 * Handles the seat dialog's close button: it calls closeDialog on the dialog's callback when one
 * is set, then dismisses the dialog either way.
 */
package app.room.widget;

import android.view.View;

import com.zallalio.fbagame.activity.qualeza.widget.SeatOccupyingDialog;

/**
 * 座位关闭按钮点击事件
 */
public class SeatCloseClick implements View.OnClickListener {
    public final SeatOccupyingDialog dialog;

    public SeatCloseClick(SeatOccupyingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (SeatOccupyingDialog.getCallback(this.dialog) != null) {
            SeatOccupyingDialog.getCallback(this.dialog).closeDialog();
        }
        this.dialog.dismiss();
    }
}
