/*
 * Click handler that closes the rule screen; the clicked view is ignored and only the bound
 * activity is finished.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.RuleActivity;

public class RuleFinishListener  implements View.OnClickListener {
    public final RuleActivity activity;
    public RuleFinishListener(RuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
