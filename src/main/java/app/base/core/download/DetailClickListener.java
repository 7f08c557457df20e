package app.base.core.download;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.ImageActivity;
import com.zallalio.fbagame.util.CreateAppDialog;

/**
 * The "why is there no desktop icon" link of the "add to desktop" dialog opens the help picture.
 */
public class DetailClickListener implements View.OnClickListener {
    public final CreateAppDialog dialog;

    public DetailClickListener(CreateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CreateAppDialog.contextOf(dialog).startActivity(new Intent(CreateAppDialog.contextOf(dialog), ImageActivity.class));
    }
}
