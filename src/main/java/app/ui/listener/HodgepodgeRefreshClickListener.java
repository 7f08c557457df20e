/*
 * Asks the hodgepodge fragment for its data again through HodgepodgeFragment.requestData, and each
 * tap issues one more request.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.HodgepodgeFragment;

/**
 * Click listener that triggers data reload for the hodgepodge page.
 */
public class HodgepodgeRefreshClickListener implements View.OnClickListener {

    public final HodgepodgeFragment hodgepodgeFragment;

    public HodgepodgeRefreshClickListener(HodgepodgeFragment fragment) {
        this.hodgepodgeFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HodgepodgeFragment.requestData(hodgepodgeFragment);
    }
}
