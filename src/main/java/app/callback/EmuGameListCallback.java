/*
 * Feeds pages of emulator game results into EmuGameListActivity's list. The page number is owned
 * by the activity and moved by EmuGameRefreshListener. This callback reads it to decide between
 * replacing and appending, and steps it back when a later page fails. Each reply first closes the
 * pull-to-refresh and load-more indicators and hides the progress and no-data views.
 */
package app.callback;

import android.view.View;

import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.EmuGameListActivity;
import com.zallalio.fbagame.dao.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class EmuGameListCallback extends HttpCallback<AppInfo>{
    public final EmuGameListActivity activity;

    public EmuGameListCallback(EmuGameListActivity activity) {
         this.activity =activity;
    }

    @Override
    public void onListSuccess(List<AppInfo> appList) {
        super.onListSuccess( appList );

        EmuGameListActivity.getRecyclerView( activity).refreshComplete();
        EmuGameListActivity.getRecyclerView( activity).loadMoreComplete();
        EmuGameListActivity.getProgressBar( activity).setVisibility( View.GONE );
        EmuGameListActivity.getNoDataLayout( activity).setVisibility( View.GONE );
        // A non-empty page 1 clears the old list and hides the loading layout; a later page is
        // appended. App statuses are set up on the new items before they join the activity's
        // shared list.
        if (appList!= null && appList.size() > 0) {
            if (EmuGameListActivity.getPage( activity) == 1) {
                EmuGameListActivity.getLoadingLayout( activity).setVisibility( View.GONE );
                EmuGameListActivity.getAppList( activity).clear();
            }

            ArrayList<AppInfo> appInfos = EmuGameListActivity.getAppList( activity);

            GameLaunchHelper.initAppStatuses(appList);

            appInfos.addAll( appList );
            EmuGameListActivity.getAdapter( activity).notifyDataSetChanged();
        } else {
            activity.updateLoadState();
        }
    }

    @Override
    public void onSuccess(AppInfo appinfo) {

    }

    @Override
    public void onFailure(String msg) {

        EmuGameListActivity.getRecyclerView( activity).loadMoreComplete();
        // Stepping a failed later page back means the next load-more asks for the same page again.
        // A failed page 1 is left at 1.
        if (EmuGameListActivity.getPage( activity)> 1) {
            EmuGameListActivity.decrementPage(activity);
        }
        activity.updateLoadState();
    }
}
