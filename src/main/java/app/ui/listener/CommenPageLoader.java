/*
 * When the list fragment reports that it has loaded, this builds a RankingHolder from the
 * CommenFragment's header view, app map, activity, rank type and rank target. It stores the holder
 * as the pending request and hands it to EventBusUtil.addIfAbsent.
 */
package app.ui.listener;

import app.data.holder.EventBusUtil;
import app.ui.callback.RankingHolder;
import com.zallalio.fbagame.fragment.CommenFragment;
import com.zallalio.fbagame.fragment.CommenListFragment;

public class CommenPageLoader implements CommenListFragment.OnLoadedListener {

    public final CommenFragment fragment;

    public CommenPageLoader(CommenFragment commenFragment) {
        fragment = commenFragment;
    }

    @Override
    public void onLoaded() {
         // Each onLoaded call builds a new holder and replaces the pending one.
         CommenFragment.setPendingRequest(fragment, new RankingHolder(CommenFragment.getHeaderView(fragment), fragment.appMap, fragment.activity, CommenFragment.getRankType(fragment),
                CommenFragment.getRankTarget(fragment)));
        EventBusUtil.addIfAbsent(CommenFragment.getPendingRequest(fragment));
    }

    ;
}
