package app.ui.listener;

import app.download.DownloadStatReporter;
import app.download.GameUtils;
import app.ui.callback.NameCountCallback;

/**
 * Handles a banner item tap by reporting a stat event, then opening a screen chosen by the count.
 */
public class BannerItemClickListener implements NameCountCallback {

        public final HomeBannerCallback parent;

        public BannerItemClickListener(HomeBannerCallback parent) {
            this.parent = parent;
        }

        @Override
        public void onNameCount(String name, int count) {
            DownloadStatReporter.reportEvent(112, "", "", "", "");
            // The count value selects the activity type to open.
            GameUtils.openActivityByType(parent.fragment.getActivity(), count);
        }
    }
