/*
 * Reloads the user info on the mine page each time the dialog this listener is attached to is
 * dismissed, by calling NewMineFragment.refreshUserInfo.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.fragment.NewMineFragment;

/**
 * Refreshes user info when the mine page dialog closes.
 */
public class NewMineDismissListener implements DialogInterface.OnDismissListener {

    public final NewMineFragment mineFragment;

    public NewMineDismissListener(NewMineFragment fragment) {
        this.mineFragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        NewMineFragment.refreshUserInfo(mineFragment);
    }
}
