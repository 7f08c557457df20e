/*
 * Loads the two featured app slots on the make-money page from a DataListBean response. The whole
 * response is stored on the fragment first, then the first two entries fill the icon, name and
 * description of slots 1 and 2.
 */
package app.ui.listener;

import app.download.GlideImageLoader;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;
import com.zallalio.fbagame.model.DataListBean;

public class NewMakeMoneyAppInfoCallback extends HttpCallback<DataListBean> {

    public final NewMakeMoneyFragment fragment;

    public NewMakeMoneyAppInfoCallback(NewMakeMoneyFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DataListBean dataListBean) {
        // On a "1" status the two slots are filled only when the list holds at least two
        // entries.
        if (dataListBean.getStatus().equals("1")) {
            NewMakeMoneyFragment.setAppList(fragment, dataListBean);
            // A list with 0 or 1 entries is still stored but leaves both slots unchanged, and
            // entries after the second are never shown.
            if (dataListBean.getData().size() < 2) {
                return;
            }

            GlideImageLoader.loadImage(fragment.getActivity(), dataListBean.getData().get(0).getLogo(), NewMakeMoneyFragment.getAppIcon1(fragment));
            GlideImageLoader.loadImage(fragment.getActivity(), dataListBean.getData().get(1).getLogo(), NewMakeMoneyFragment.getAppIcon2(fragment));
            NewMakeMoneyFragment.getAppName1(fragment).setText(dataListBean.getData().get(0).getName());
            NewMakeMoneyFragment.getAppName2(fragment).setText(dataListBean.getData().get(1).getName());
            NewMakeMoneyFragment.getAppDesc1(fragment).setText(dataListBean.getData().get(0).getContent());
            NewMakeMoneyFragment.getAppDesc2(fragment).setText(dataListBean.getData().get(1).getContent());
        }
    }

    /**
     * Failed calls are ignored, so the slots keep what they showed before.
     */
    @Override
    public void onFailure(String msg) {
    }
}
