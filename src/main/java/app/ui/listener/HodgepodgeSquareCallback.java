/*
 * Merges square list pages into the hodgepodge fragment's item list and ends the recycler view's
 * refresh or load-more state. The fragment's page number picks the path. Page 1 replaces the items
 * and notifies a full change, while later pages append and notify only the inserted range. A
 * non-"1" status shows the server message. An empty later page marks the list as having no more
 * pages. A failed later page winds the page number back.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.HodgepodgeFragment;
import com.zallalio.fbagame.model.SquareListBean;

import java.util.Random;

import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * Handler for hodgepodge square list responses (paging/refresh).
 */
public class HodgepodgeSquareCallback extends HttpCallback<SquareListBean> {

    public final HodgepodgeFragment hodgepodgeFragment;

    public HodgepodgeSquareCallback(HodgepodgeFragment fragment) {
        this.hodgepodgeFragment = fragment;
    }

    @Override
    public void onSuccess(SquareListBean response) {
        // "1" is the receiver of equals, so a null status takes the else branch rather than
        // throwing.
        if ("1".equals(response.getStatus())) {
            if (response.getData().size() > 0) {
                // A page below 1 matches neither branch, so a non-empty response then leaves the
                // items and the loading state untouched.
                if (HodgepodgeFragment.getPage(hodgepodgeFragment) == 1) {
                    HodgepodgeFragment.getItems(hodgepodgeFragment).clear();
                    HodgepodgeFragment.getItems(hodgepodgeFragment).addAll(response.getData());
                    // The marker item with description 291 goes in at a random index inside the
                    // new page (on later pages, counted from the old size).
                    HodgepodgeFragment.getItems(hodgepodgeFragment).add(
                            new Random().nextInt(response.getData().size()),
                            new SquareListBean.Data().setDescription(291));
                    HodgepodgeFragment.getAdapter(hodgepodgeFragment).notifyDataSetChanged();
                    HodgepodgeFragment.getRecyclerView(hodgepodgeFragment).refreshComplete();
                } else if (HodgepodgeFragment.getPage(hodgepodgeFragment) > 1) {
                    // i is the old item count and the base for the insertion. Example: with 20
                    // items and a 10-item page, addAll gives 30 items, the marker lands at an
                    // index from 20 to 29, and a range of 11 items starting at 20 is notified.
                    int i = HodgepodgeFragment.getItems(hodgepodgeFragment).size();
                    HodgepodgeFragment.getItems(hodgepodgeFragment).addAll(response.getData());
                    HodgepodgeFragment.getItems(hodgepodgeFragment).add(
                            i + new Random().nextInt(response.getData().size()),
                            new SquareListBean.Data().setDescription(291));
                    // The +1 counts the marker along with the page's items.
                    HodgepodgeFragment.getAdapter(hodgepodgeFragment).notifyItemRangeInserted(i,
                            response.getData().size() + 1);
                    HodgepodgeFragment.getRecyclerView(hodgepodgeFragment).loadMoreComplete();
                }
            } else {
                if (HodgepodgeFragment.getPage(hodgepodgeFragment) == 1) {
                    HodgepodgeFragment.getRecyclerView(hodgepodgeFragment).refreshComplete();
                } else if (HodgepodgeFragment.getPage(hodgepodgeFragment) > 1) {
                    HodgepodgeFragment.getRecyclerView(hodgepodgeFragment).loadMoreComplete();
                    // An empty later page marks the list as having no more pages; an empty first
                    // page only ends the refresh.
                    HodgepodgeFragment.getRecyclerView(hodgepodgeFragment).setNoMore(true);
                }
            }
        } else {
            // Here any page other than 1, including 0 or a negative page, ends load-more, unlike
            // the checks for greater than 1 above.
            if (HodgepodgeFragment.getPage(hodgepodgeFragment) == 1) {
                HodgepodgeFragment.getRecyclerView(hodgepodgeFragment).refreshComplete();
            } else {
                HodgepodgeFragment.getRecyclerView(hodgepodgeFragment).loadMoreComplete();
            }
            // The server message is shown whatever the page number.
            CustomToast.showShort(hodgepodgeFragment.activity,response.getMsg());
        }
    }

    @Override
    public void onFailure(String error) {
        // Only page 1 keeps its number on failure; every other page number is decremented below.
        if (HodgepodgeFragment.getPage(hodgepodgeFragment) == 1) {
            HodgepodgeFragment.getRecyclerView(hodgepodgeFragment).refreshComplete();
        } else {
            // The failed page is asked for again on the next load-more.
            HodgepodgeFragment.setPage(hodgepodgeFragment, HodgepodgeFragment.getPage(hodgepodgeFragment) - 1);
            HodgepodgeFragment.getRecyclerView(hodgepodgeFragment).loadMoreComplete();
        }
    }
}
