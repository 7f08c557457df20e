/*
 * Shows or hides HomeClassifyFragment's dot view from a news-dot reply. The dot is visible only
 * when isdo is 1, and hidden when isdo is anything else or the reply is null. A failure leaves it
 * unchanged.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.HomeClassifyFragment;
import com.zallalio.fbagame.model.NewsDotBean;

import app.net.api.HttpCallback;

public class HomeNewsDotCallback extends HttpCallback<NewsDotBean> {
    public final HomeClassifyFragment fragment;

    public HomeNewsDotCallback(HomeClassifyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NewsDotBean newsDotBean) {
        if (newsDotBean!=null){
            // The status field is not checked here. A non-null reply must carry non-null data, or
            // this line throws.
            if (newsDotBean.getData().getIsdo()==1){
                HomeClassifyFragment.getDotView(fragment).setVisibility(View.VISIBLE);
            }else {
                HomeClassifyFragment.getDotView(fragment).setVisibility(View.GONE);
            }
        }else {
          HomeClassifyFragment.getDotView(fragment).setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String msg) {

    }
}
