/*
 * Shows the server's message, or the failure text, as a short toast after a task submission. Only
 * status "1" also calls the adapter's listener through onPlayTest, before the toast. That listener
 * is used without a null check, so it must be set.
 */
package app.home.listener;

import com.zallalio.fbagame.adapter.PlayTastAdapter;
import com.zallalio.fbagame.model.BaseBean;

import app.download.CustomToast;
import app.net.api.HttpCallback;

public class PlayTastRequestCallback  extends HttpCallback<BaseBean>{
    public final PlayTastClickListener clickHandler ;
    public PlayTastRequestCallback(PlayTastClickListener handler){
        clickHandler =handler;
    }
    @Override
    public void onSuccess(BaseBean bean) {
        if (bean.getStatus().equals("1")){
            PlayTastAdapter.getListener(clickHandler.adapter).onPlayTest();
            CustomToast.showShort(PlayTastAdapter.getActivity(clickHandler.adapter), bean.getMsg());
        }else{
            CustomToast.showShort(PlayTastAdapter.getActivity(clickHandler.adapter), bean.getMsg());
        }
    }

    @Override
    public void onFailure(String exception) {
        CustomToast.showShort(PlayTastAdapter.getActivity(clickHandler.adapter), exception);
    }
}
