/*
 * Click handler for the status screen's close control; like the back handler, each click only
 * finishes the held activity and does nothing else.
 */
package app.callback;

import com.zallalio.fbagame.activity.AlipayStatusActivity;

public class AlipayStatusCloseListener implements android.view.View.OnClickListener {

    public final AlipayStatusActivity activity;

    public AlipayStatusCloseListener(AlipayStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.finish();
    }
}
