/*
 * Click handler that closes the status screen: every click finishes the activity given to the
 * constructor, with no other checks or state.
 */
package app.callback;

import com.zallalio.fbagame.activity.AlipayStatusActivity;

public class AlipayStatusBackListener implements android.view.View.OnClickListener {

    public final AlipayStatusActivity activity;

    public AlipayStatusBackListener(AlipayStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.finish();
    }
}
