/*
 * Fills the guide page's icon slots with recommended apps. For each of up to eight entries it
 * loads the logo, binds the entry to its image view, and marks the view by the entry's exts flag.
 */
package app.callback;

import com.zallalio.fbagame.activity.GuideDownActivity;
import com.zallalio.fbagame.model.DataListBean;

import app.net.api.HttpCallback;

/**
 * 返回推荐应用
 * <p>
 */
public class GuideAppListCallback extends HttpCallback<DataListBean> {
    public final GuideDownActivity activity;

    public GuideAppListCallback(GuideDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DataListBean dataListBean) {
        for (int i = 0; i < dataListBean.getData().size(); ++i) {
            // Indices 0 to 7 are filled and the rest are dropped, so ten entries fill eight slots.
            // imageViews must hold at least as many views as the entries used.
            if (i > 7) {
                break;
            } else {
                activity.loadIcon(activity.imageViews.get(i),
                        dataListBean.getData().get(i).getLogo());

                activity.imageViews.get(i).setUrl(dataListBean.getData().get(i));
                // An exts value of "1" gives a colored image with index 1; any other value gives a
                // grayscale image with index 0.
                if (dataListBean.getData().get(i).getExts().equals("1")) {
                    activity.colorizeImage(activity.imageViews.get(i));
                    activity.imageViews.get(i).setIndex(1);
                } else {
                    activity.grayscaleImage(activity.imageViews.get(i));
                    activity.imageViews.get(i).setIndex(0);
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {

    }
}
