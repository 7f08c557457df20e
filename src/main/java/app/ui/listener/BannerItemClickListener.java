package app.ui.listener;

import app.download.DownloadStatReporter;
import app.download.GameUtils;
import app.ui.callback.TextBannerItemClickListener;

/**
 * Handles a banner item tap by reporting a stat event, then opening a screen chosen by the act.
 */
public class BannerItemClickListener implements TextBannerItemClickListener {

        public final HomeBannerCallback parent;

        public BannerItemClickListener(HomeBannerCallback parent) {
            this.parent = parent;
        }

        @Override
        public void onItemClick(String name, int act) {
            DownloadStatReporter.reportEvent(112, "", "", "", "");
            // The act value selects the activity type to open.
            GameUtils.openActivityByType(parent.fragment.getActivity(), act);
        }
    }
