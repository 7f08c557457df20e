/*
 * Dismisses the upload dialog when its close button is tapped, and takes no other action.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.UploadDialog;

public class UploadCloseClickListener implements View.OnClickListener{
    public final UploadDialog dialog;

    public UploadCloseClickListener(UploadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
