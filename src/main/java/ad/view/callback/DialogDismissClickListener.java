/*
 * Closes its FoxDownloadDialog on click, unless the dialog fragment is hidden.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.view.FoxDownloadDialog;

public class DialogDismissClickListener implements View.OnClickListener {

    public final FoxDownloadDialog downloadDialog;

    public DialogDismissClickListener(FoxDownloadDialog downloadDialog) {
        this.downloadDialog = downloadDialog;
    }

    @Override
    public void onClick(View v) {
        // dismissAllowingStateLoss still dismisses after the host state has been saved, where
        // plain dismiss would throw.
        if (!downloadDialog.isHidden()) {
            downloadDialog.dismissAllowingStateLoss();
        }
    }
}
