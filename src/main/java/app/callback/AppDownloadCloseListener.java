/*
 * Click handler that finishes the held AppDownloadUI on every click, closing that screen with no
 * further checks.
 */
package app.callback;

import com.zallalio.fbagame.activity.AppDownloadUI;

public class AppDownloadCloseListener implements android.view.View.OnClickListener {

    public final AppDownloadUI ui;

    public AppDownloadCloseListener(AppDownloadUI ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(android.view.View v) {
        ui.finish();
    }
}
