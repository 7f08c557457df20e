/*
 * Click handler that MainReliefInfoCallback attaches when showmode is "2" and today's date key is
 * already stored. It hides the float layout, reports event 100 with the tag "ggfc", then runs
 * handleReliefAction on the relief's other block with the code "500". Its steps match
 * ReliefShowDefaultListener exactly.
 */
package app.callback;

import app.download.DownloadStatReporter;
import app.download.GameUtils;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.model.ReliefInfo;

public class ReliefShowCachedListener implements android.view.View.OnClickListener {

    public final MainReliefInfoCallback parent;
    public final ReliefInfo info;

    public ReliefShowCachedListener(MainReliefInfoCallback parent, ReliefInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void onClick(android.view.View v) {
        MainActivity.getFloatLayout(parent.activity).setVisibility(android.view.View.GONE);
        DownloadStatReporter.reportEvent(100, "", "ggfc", "", "");
        GameUtils.handleReliefAction(info.getData().getOther(), ((BaseActivity) parent.activity).activity, "500", "");
    }
}
