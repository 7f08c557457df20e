/*
 * Fills the two ad image slots of a NewNewMineFragment from a DataListBean response. When the
 * status is "1" and at least two entries arrive, GlideImageLoader loads the ad logos of the first
 * two entries into slot one and slot two. Each slot then gets a click listener that holds this
 * callback and the whole response. Failures are ignored.
 */
package app.ui.listener;

import app.download.GlideImageLoader;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.NewNewMineFragment;
import com.zallalio.fbagame.model.DataListBean;

public class AdListCallback extends HttpCallback<DataListBean> {
  public final NewNewMineFragment fragment;

  public AdListCallback(NewNewMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(DataListBean s) {
    // equals is called on the status, so it must be non-null; any status other than "1" leaves
    // both slots untouched.
    if (s.getStatus().equals("1")) {
      // Both ad slots are filled, so two entries are needed
      if (s.getData() != null && s.getData().size() > 1) {
        GlideImageLoader
            .loadImage(fragment.getActivity(), ((AppInfo) s.getData().get(0)).getAdlogo(),
                NewNewMineFragment.getAdLocation1Image(fragment));
        GlideImageLoader
            .loadImage(fragment.getActivity(), ((AppInfo) s.getData().get(1)).getAdlogo(),
                NewNewMineFragment.getAdLocation2Image(fragment));
        // Listeners are attached only in this branch, so a response with fewer than two entries
        // leaves any earlier listeners on the slots.
        NewNewMineFragment.getAdLocation1Image(fragment)
            .setOnClickListener(new HodgepodgeFirstAdClickListener(this, s));
        NewNewMineFragment.getAdLocation2Image(fragment)
            .setOnClickListener(new HodgepodgeSecondAdClickListener(this, s));
      }
    }
  }

  @Override
  public void onFailure(String s) {
  }
}
