/*
 * Fills the MakeMoneyFragment's text banner with the scroll bar response data, using the white
 * search icon drawable and the numbers 10 and 3 as layout arguments. A failure leaves the banner
 * as it was.
 */
package app.ui.listener;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;
import com.zallalio.fbagame.model.ScrollbarBean;

import app.net.api.HttpCallback;

/**
 * Handler for scroll bar data received in MakeMoneyFragment.
 */
public class MakeMoneyScrollbarCallback extends HttpCallback<ScrollbarBean> {

    public final MakeMoneyFragment makeMoneyFragment;

    public MakeMoneyScrollbarCallback(MakeMoneyFragment fragment) {
        this.makeMoneyFragment = fragment;
    }

    @Override
    public void onSuccess(ScrollbarBean response) {
        makeMoneyFragment.bannerView.setDatasWithLayout(response.getData(), makeMoneyFragment.getResources().getDrawable(R.drawable.icon_search_white), 10, 3);
    }

    @Override
    public void onFailure(String error) {

    }
}
