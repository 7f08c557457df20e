package app.ui.listener;

import android.view.View;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.CommenListFragment;
import com.zallalio.fbagame.model.BaseInfo;

public class BaseInfoCallback extends HttpCallback<BaseInfo> {

    public final CommenListFragment fragment;

    public BaseInfoCallback(CommenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseInfo info) {
        // Page 1 is handed whole to setBaseInfo; later pages append, or end paging when empty.
        if (CommenListFragment.getPage(fragment) == 1) {
            CommenListFragment.setBaseInfo(fragment, info);
        } else {
            fragment.listView.loadMoreComplete();
            if (info != null && info.getList() != null && info.getList().size() > 0) {
                CommenListFragment.appendList(fragment, info.getList());
            } else {
                fragment.listView.setNoMore(true);
            }
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failed first page shows the empty layout and hides loading; later pages stop loading
        // more.
        if (CommenListFragment.getPage(fragment) == 1) {
            fragment.listView.refreshComplete();
            fragment.emptyLayout.setVisibility(View.VISIBLE);
            CommenListFragment.getLoadingView(fragment).setVisibility(View.GONE);
        } else {
            fragment.listView.loadMoreComplete();
            fragment.listView.setNoMore(true);
        }
    }
}
