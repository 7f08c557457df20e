package app.base.core.download;

import android.view.View;

import com.zallalio.fbagame.util.CreateAppDialog;

/**
 * The close button of the "add to desktop" dialog.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final CreateAppDialog dialog;

    public DeleteClickListener(CreateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
