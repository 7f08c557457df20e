/*
 * Handles taps on a tag in the detail screen's FlowTipView. After checking the position against
 * the fragment's tag names, it reports a stat event and opens ModelListActivity with the tag as
 * title and the app's category. Taps are dropped when there are no tag names or the position falls
 * outside them.
 */
package app.ui.listener;

import android.content.Intent;

import com.zallalio.fbagame.activity.ModelListActivity;
import com.zallalio.fbagame.fragment.SoftDetailHomeFragment;
import com.zallalio.fbagame.view.FlowTipView;

import app.data.holder.PlayerStopEvent;
import app.download.DownloadStatReporter;
import org.greenrobot.eventbus.EventBus;

public class FlowTipClickListener implements FlowTipView.OnTagSelectListener {

        public final SoftDetailHomeFragment fragment;

        public FlowTipClickListener(SoftDetailHomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSelected(FlowTipView flowTipView, int position, String text) {
            if (SoftDetailHomeFragment.tagNamesOf(fragment) == null)
                return;
            // Guards the three array reads below; a position equal to the length would otherwise
            // throw.
            if (position < 0 || position >= SoftDetailHomeFragment.tagNamesOf(fragment).length)
                return;

            // The last field is the one-based position, so the third tag (position 2) reports
            // "w3".
            DownloadStatReporter.reportEvent(500, SoftDetailHomeFragment.appIdOf(fragment), "bq",
                    SoftDetailHomeFragment.tagNamesOf(fragment)[position], "w" + (position + 1));
            Intent intent = new Intent(SoftDetailHomeFragment.activityOf(fragment), ModelListActivity.class);
            intent.putExtra("location", "700");
            intent.putExtra("title", SoftDetailHomeFragment.tagNamesOf(fragment)[position]);
            // catid comes from the app info, not from the tag, so every tag of one app opens the
            // same category under a different title.
            intent.putExtra("catid", SoftDetailHomeFragment.appInfoOf(fragment).getCategoryid());
            fragment.startActivity(intent);
            // Posts a PlayerStopEvent after launching, so the detail screen releases its videos.
            EventBus.getDefault().post(new PlayerStopEvent());
        }
    }
