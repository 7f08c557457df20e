/*
 * Turns a banner response into an image header on the hodgepodge list. The first AppInfo's adlogo
 * is loaded into a new ImageView that is full width and 100 dp tall, has 10 dp side margins and is
 * stretched with FIT_XY. The view is then added as a header. A failure adds nothing.
 */
package app.ui.listener;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.HodgepodgeFragment;
import com.zallalio.fbagame.model.DataListBean;

import app.download.DensityUtils;
import app.download.GlideImageLoader;
import app.net.api.HttpCallback;

/**
 * Handler that injects a banner into the hodgepodge list.
 */
public class HodgepodgeBannerCallback extends HttpCallback<DataListBean> {

    public final HodgepodgeFragment hodgepodgeFragment;

    public HodgepodgeBannerCallback(HodgepodgeFragment fragment) {
        this.hodgepodgeFragment = fragment;
    }

    @Override
    public void onSuccess(DataListBean response) {
        // Only the first element is used; the rest of the data list is ignored.
        final AppInfo appInfo = response.getData().get(0);
        ImageView imageView = new ImageView(hodgepodgeFragment.activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(hodgepodgeFragment.activity, 100));
        // dpToPx scales by screen density, so for example 10 dp becomes 30 px at density 3.0 and
        // the banner keeps the same physical size on different screens.
        params.leftMargin = params.rightMargin = DensityUtils.dpToPx(hodgepodgeFragment.activity, 10);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImageLoader.loadThumbnail(appInfo.getAdlogo(), imageView);
        hodgepodgeFragment.getRecyclerView(hodgepodgeFragment).addHeaderView(imageView);
    }

    @Override
    public void onFailure(String error) {
    }
}
