/*
 * Fills the make-money screen's scrolling text view with the response's entries. Each entry is
 * drawn with the white search icon, and 12 and 3 are passed as the layout arguments. A failure
 * leaves the view unchanged.
 */
package app.ui.listener;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;
import com.zallalio.fbagame.model.ScrollbarBean;
import app.net.api.HttpCallback;

public class ScrollbarCallback extends HttpCallback<ScrollbarBean> {

    public final NewMakeMoneyFragment fragment;

    public ScrollbarCallback(NewMakeMoneyFragment newMakeMoneyFragment) {
        fragment = newMakeMoneyFragment;
    }

    //@formatter:off
    @Override public void onSuccess(ScrollbarBean info) {
        NewMakeMoneyFragment.getScrollTextView(fragment).setDatasWithLayout(info.getData(), fragment.getResources().getDrawable(R.drawable.icon_search_white), 12, 3);
    }

    @Override public void onFailure(String msg) {
     
    }
    //@formatter:on
};
