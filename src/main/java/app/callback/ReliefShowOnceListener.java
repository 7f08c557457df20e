/*
 * Click handler that MainReliefInfoCallback attaches the first time showmode "2" data arrives on a
 * given date. It reports event 100 tagged "ggfc" before hiding the float layout, the reverse of
 * the other two relief listeners' order, then calls handleReliefAction with "500".
 */
package app.callback;

import app.download.DownloadStatReporter;
import app.download.GameUtils;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.model.ReliefInfo;

public class ReliefShowOnceListener implements android.view.View.OnClickListener {

    public final MainReliefInfoCallback parent;
    public final ReliefInfo info;

    public ReliefShowOnceListener(MainReliefInfoCallback parent, ReliefInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void onClick(android.view.View v) {
        DownloadStatReporter.reportEvent(100, "", "ggfc", "", "");
        MainActivity.getFloatLayout(parent.activity).setVisibility(android.view.View.GONE);
        GameUtils.handleReliefAction(info.getData().getOther(), ((BaseActivity) parent.activity).activity, "500", "");
    }
}
