/*
 * Handles the action button of a FoxDownloadDialog. It tries, in order, to open the app, to
 * install a downloaded file, and otherwise to start the download, updating the dialog state for
 * the first two.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.view.FoxDownloadDialog;

public class DialogActionClickListener implements View.OnClickListener {

    public final FoxDownloadDialog downloadDialog;

    public DialogActionClickListener(FoxDownloadDialog downloadDialog) {
        this.downloadDialog = downloadDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // When mType is 5, the download bar is reset before any of the three actions runs.
            if (downloadDialog.mType == 5) {
                if (downloadDialog.foxDownloadBar != null) {
                    downloadDialog.foxDownloadBar.reset();
                }
            }
            // The order matters: an app that can be opened wins over a file that can be installed,
            // which wins over a new download. setUI receives 4 or 3 to match.
            if (downloadDialog.toOpenApp(true)) {
                downloadDialog.setUI(4, "");
            } else if (downloadDialog.toInstallApp(true)) {
                downloadDialog.setUI(3, "");
            } else {
                downloadDialog.dealDownload();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
