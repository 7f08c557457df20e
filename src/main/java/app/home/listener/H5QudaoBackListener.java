/*
 * Closes the current web view screen and then opens the chosen H5 game through GameUtils, passing
 * 0 and the AppInfo captured when the row was bound.
 */
package app.home.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.H5WebviewActivity;
import com.zallalio.fbagame.adapter.H5QudaoAdapter;
import com.zallalio.fbagame.dao.AppInfo;

public class H5QudaoBackListener implements View.OnClickListener {
    public final H5QudaoAdapter adapter;
    public final AppInfo info;

    public H5QudaoBackListener(H5QudaoAdapter adapter, AppInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    /**
     * onBackPressed runs before the game opens, and the adapter's context must be an
     * H5WebviewActivity or the cast throws.
     */
    @Override
    public void onClick(View v) {
        ((H5WebviewActivity) H5QudaoAdapter.getContext(adapter)).onBackPressed();
        GameUtils.openH5Game(H5QudaoAdapter.getContext(adapter), 0, info);
    }
}
