/*
 * Opens the upload dialog's download URL through GameUtils.openUrl with the application context;
 * this click does not check the URL for emptiness.
 */
package app.dialog.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.view.UploadDialog;

public class UploadShareClickListener implements View.OnClickListener{
    public final UploadDialog dialog;

    public UploadShareClickListener(UploadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        GameUtils.openUrl(App.getAppContext(), UploadDialog.getDownloadUrl(dialog));
    }
}
