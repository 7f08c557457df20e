/*
 * Shows the channel list dialog for the H5 screen. It is created on the first click and stored on
 * the activity, so later clicks reuse it. Its QudaoDialogCallback closes the whole screen.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.H5WebviewActivity;
import com.zallalio.fbagame.view.H5QudaoListDialog;

public class H5QudaoClickListener implements View.OnClickListener {
    public final H5WebviewActivity activity;

    public H5QudaoClickListener(H5WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.channelDialog == null) {
            activity.channelDialog = new H5QudaoListDialog(activity, new QudaoDialogCallback(this));
        }
        activity.channelDialog.show();


    }
}
