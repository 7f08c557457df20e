/*
 * Launches the app described by the captured AppInfo when the view is clicked, leaving all checks
 * to the adapter's launchAppOf.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.TingWanMyGameAdapter;
import com.zallalio.fbagame.dao.AppInfo;

public class MyGameOpenListener implements View.OnClickListener {
    public final TingWanMyGameAdapter adapter ;
    public final AppInfo info;
    public MyGameOpenListener(TingWanMyGameAdapter adapter, AppInfo info){
        this.adapter =adapter;
        this.info=info;
    }
    @Override
    public void onClick(View v) {
        TingWanMyGameAdapter.launchAppOf(adapter,info);
    }
}
