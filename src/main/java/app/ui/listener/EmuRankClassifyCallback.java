/*
 * Receives the rank columns. If the fragment is loaded and has no tab fragments yet, it hides the
 * loading view, stores the columns and builds the tabs. Any non-null response is saved as JSON
 * through AppPrefs.setRankAll. A null response or a failure shows the no-data view.
 */
package app.ui.listener;

import android.view.View;

import app.data.AppPrefs;
import app.data.JsonUtils;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.fragment.HomeRankFragment;
import com.zallalio.fbagame.model.EmuRankClassifyInfo;

public class EmuRankClassifyCallback extends HttpCallback<EmuRankClassifyInfo> {

    public final HomeRankFragment fragment;

    public EmuRankClassifyCallback(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    //@formatter:off
    @Override public void onSuccess(EmuRankClassifyInfo data) {
        if (data != null) {
            if (data != null && data.getData() != null && data.getData().size() > 0) {
                if (HomeRankFragment.isLoaded(fragment)) {
                    // Tabs are built only once. A later response that arrives while fragments
                    // exist leaves the tabs alone but is still saved below.
                    if (!(HomeRankFragment.getFragments(fragment).size() > 0)) {
                        HomeRankFragment.getLoadView(fragment).setVisibility(View.GONE);
                        fragment.columns = data.getData();
                        HomeRankFragment.callInitTabs(fragment);
                    }
                }
            }
            // This runs for every non-null response, even when the column list is empty or the
            // fragment was not ready.
            AppPrefs.setRankAll(((BaseActivity) fragment).activity, JsonUtils.toJson(data));

        } else {
            fragment.showNoData();
        }
    }

    @Override public void onFailure(String msg) {
        fragment.showNoData();
    }
    //@formatter:on
};
