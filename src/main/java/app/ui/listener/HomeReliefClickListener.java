/*
 * Handles taps on the home float image: it reports stat event 100 with "xfc", then passes the
 * relief info's small item and the home host activity to GameUtils.handleReliefAction.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.HomeFragment;

import app.download.DownloadStatReporter;
import app.download.GameUtils;

public class HomeReliefClickListener implements View.OnClickListener {

            public final ReliefImageTarget parent;

            public HomeReliefClickListener(ReliefImageTarget parent) {
                this.parent = parent;
            }

            @Override
            public void onClick(View view) {
                DownloadStatReporter.reportEvent(100, "", "xfc", "", "");
                // Reaches the home fragment through two parents: this target's ReliefInfoCallback,
                // then its homeFragment.
                GameUtils.handleReliefAction(parent.info.getData().getSmall(), HomeFragment.getHostActivity(parent.parent.homeFragment), "500", "");
            }
        }
