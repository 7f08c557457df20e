/*
 * Click handler for a header view that has a search area and a download button. The constructor
 * registers the handler on both views. A tap on the search area opens search, and a tap on the
 * download button opens a titled screen showing the download manager fragment.
 */
package app.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.TittleFragmentActivity;

import app.download.GameUtils;
import app.download.ResourceUtil;

public class DownloadHeaderListener implements View.OnClickListener {
    public Context context;

    /**
     * The header must contain both ids, because setOnClickListener is called directly on each
     * lookup result and a missing view would be null.
     */
    public DownloadHeaderListener(View headerView, Context context) {
        this.context = context;
        headerView.findViewById(R.id.head_search_rl).setOnClickListener(this);
        headerView.findViewById(R.id.iv_download).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_search_rl:
                GameUtils.openSearch(context);
                break;

            case R.id.iv_download:
                Intent intent = new Intent(context, TittleFragmentActivity.class);
                intent.putExtra("title", ResourceUtil.getResources().getString(com.zallalio.fbagame.R.string.download_manager));
                intent.putExtra("tag", "download_fragment");
                // This flag is needed because context may not be an Activity, and Android requires
                // NEW_TASK when an activity is started from a non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }
}
