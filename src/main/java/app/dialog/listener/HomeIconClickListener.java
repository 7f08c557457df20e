/*
 * Handles a tap on a home icon. It first logs event 102 with the icon id and a one-based slot
 * label. Then it parses the type string to choose which screen to open from the banner's context.
 * Types 1, 2 and 6 open ModelListActivity and type 3 opens TittleFragmentActivity. Types 4 and 5
 * open subject content or a game's detail. Types 7 to 9 log an extra event before opening their
 * screen.
 */
package app.dialog.listener;

import android.content.Intent;
import android.util.Log;

import app.download.DownloadStatReporter;
import app.download.GameUtils;
import app.ui.callback.HomeIconItemClickListener;

import com.zallalio.fbagame.activity.CustomizeActivity;
import com.zallalio.fbagame.activity.ModelListActivity;
import com.zallalio.fbagame.activity.SubjectContentActivity;
import com.zallalio.fbagame.activity.TittleFragmentActivity;
import com.zallalio.fbagame.fragment.EmuClassifyFragment;
import com.zallalio.fbagame.fragment.HomeRankFragment;
import com.zallalio.fbagame.view.HomeIconBanner;
import com.zallalio.fbagame.view.HomeIconBanner.HomeIconBannerCallback;

public class HomeIconClickListener implements HomeIconItemClickListener {
    public final HomeIconBannerCallback banner;
    /**
     * Slot index given at construction. It is only written to the debug log; the report label uses
     * the pos argument of onIconClick instead.
     */
    public final int position;

    public HomeIconClickListener(HomeIconBannerCallback bannerCallback, int pos) {
        this.banner = bannerCallback;
        this.position = pos;
    }

    @Override
    public void onIconClick(String type, String id, String name, int pos) {
        // The slot label is one-based, so pos 0 is reported as "w1".
        DownloadStatReporter.reportEvent(102, "", "", id, "w" + (pos + 1));
        Intent intent = new Intent();
        Log.d("lytest", type + "--" + id + "--" + name + "--" + this.position);
        // type must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException before any screen opens. A number outside 1 to 9 falls to default
        // and does nothing.
        switch (Integer.parseInt(type)) {
            case 1:
                intent.setClass(HomeIconBanner.getContext(this.banner.homeIconBanner), ModelListActivity.class);
                // Cases 1, 2 and 6 send the same extras and differ only in the location value:
                // "300", "100" and "700".
                intent.putExtra("location", "300");
                intent.putExtra("list_id", id);
                intent.putExtra("title", name);
                HomeIconBanner.getContext(this.banner.homeIconBanner).startActivity(intent);
                return;
            case 2:
                intent.setClass(HomeIconBanner.getContext(this.banner.homeIconBanner), ModelListActivity.class);
                intent.putExtra("location", "100");
                intent.putExtra("list_id", id);
                intent.putExtra("title", name);
                HomeIconBanner.getContext(this.banner.homeIconBanner).startActivity(intent);
                return;
            case 3:
                intent.setClass(HomeIconBanner.getContext(this.banner.homeIconBanner), TittleFragmentActivity.class);
                intent.putExtra("title", name);
                intent.putExtra("location", "600");
                // Only this case sends a tag extra, "subject_fragment", alongside location "600".
                intent.putExtra("tag", "subject_fragment");
                intent.putExtra("list_id", id);
                HomeIconBanner.getContext(this.banner.homeIconBanner).startActivity(intent);
                return;
            case 4:
                intent.setClass(HomeIconBanner.getContext(this.banner.homeIconBanner), SubjectContentActivity.class);
                // Here the id travels under "appid" rather than "list_id".
                intent.putExtra("appid", id);
                HomeIconBanner.getContext(this.banner.homeIconBanner).startActivity(intent);
                return;
            case 5:
                // GameUtils opens the detail screen directly from the id and name, so no intent
                // extras are set in this case.
                GameUtils.openSoftDetail(HomeIconBanner.getContext(this.banner.homeIconBanner), id, name);
                return;
            case 6:
                intent.setClass(HomeIconBanner.getContext(this.banner.homeIconBanner), ModelListActivity.class);
                intent.putExtra("location", "700");
                intent.putExtra("list_id", id);
                intent.putExtra("title", name);
                HomeIconBanner.getContext(this.banner.homeIconBanner).startActivity(intent);
                return;
            case 7:
                // Ids "14", "13" and "15" log their own events (108, 109 and 110) before
                // CustomizeActivity opens. Any other id opens it with no extra event.
                if ("14".equals(id)) {
                    DownloadStatReporter.reportEvent(108, "", "", "", "");
                }
                if ("13".equals(id)) {
                    DownloadStatReporter.reportEvent(109, "", "", "", "");
                }
                if ("15".equals(id)) {
                    DownloadStatReporter.reportEvent(110, "", "", "", "");
                }
                intent.setClass(HomeIconBanner.getContext(this.banner.homeIconBanner), CustomizeActivity.class);
                intent.putExtra("id", id);
                HomeIconBanner.getContext(this.banner.homeIconBanner).startActivity(intent);
                return;
            case 8:
                // Cases 8 and 9 log events 111 and 107 and open their screens with no extras.
                DownloadStatReporter.reportEvent(111, "", "", "", "");
                // HomeRankFragment is an activity despite its name, as is case 9's
                // EmuClassifyFragment.
                intent.setClass(HomeIconBanner.getContext(this.banner.homeIconBanner), HomeRankFragment.class);
                HomeIconBanner.getContext(this.banner.homeIconBanner).startActivity(intent);
                return;
            case 9:
                DownloadStatReporter.reportEvent(107, "", "", "", "");
                intent.setClass(HomeIconBanner.getContext(this.banner.homeIconBanner), EmuClassifyFragment.class);
                HomeIconBanner.getContext(this.banner.homeIconBanner).startActivity(intent);
                return;
            default:
                return;
        }
    }
}
