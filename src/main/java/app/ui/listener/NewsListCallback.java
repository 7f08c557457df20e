/*
 * Applies a NewsListBean page to HuoDongFragment: only status 1 responses are used, page 1
 * replaces the list and toggles the empty layout, later pages append or stop paging, and a failure
 * shows the empty layout with a network-error toast.
 */
package app.ui.listener;

import android.view.View;

import app.download.CustomToast;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.HuoDongFragment;
import com.zallalio.fbagame.model.NewsListBean;

public class NewsListCallback extends HttpCallback<NewsListBean> {

    public final HuoDongFragment fragment;

    public NewsListCallback(HuoDongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NewsListBean newsListBean) {
        // Any other status leaves the list, layouts and adapter untouched; a null bean or null
        // status throws here.
        if (newsListBean.getStatus().equals("1")) {
            if (HuoDongFragment.getPage(fragment) == 1) {
                // Page 1 clears first so a refresh replaces the list; the adapter is notified
                // after either branch, so the cleared list is shown even when no rows arrive.
                HuoDongFragment.getDataList(fragment).clear();
                if (newsListBean.getData() != null && newsListBean.getData().size() > 0) {
                    HuoDongFragment.getDataList(fragment).addAll(newsListBean.getData());
                    HuoDongFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
                } else {

                    HuoDongFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                    HuoDongFragment.getRecyclerView(fragment).setNoMore(true);
                }
                HuoDongFragment.getAdapter(fragment).notifyDataSetChanged();
            } else {
                if (newsListBean.getData() != null && newsListBean.getData().size() > 0) {
                    HuoDongFragment.getDataList(fragment).addAll(newsListBean.getData());
                    HuoDongFragment.getAdapter(fragment).notifyDataSetChanged();
                } else {
                    HuoDongFragment.getRecyclerView(fragment).setNoMore(true);
                }
            }
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // The empty layout is shown on failure whichever page was requested, even over rows
        // already loaded.
        HuoDongFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
        CustomToast.showShort(fragment.getActivity(), "网络错误!");
    }
}
