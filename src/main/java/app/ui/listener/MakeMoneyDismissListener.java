/*
 * When the dialog it is attached to is dismissed, this reloads the make-money fragment's data
 * through NewMakeMoneyFragment.refreshData.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;

public class MakeMoneyDismissListener implements DialogInterface.OnDismissListener {

    public final NewMakeMoneyFragment fragment;

    public MakeMoneyDismissListener(NewMakeMoneyFragment fm) {
        fragment = fm;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NewMakeMoneyFragment.refreshData(fragment);
    }
};
