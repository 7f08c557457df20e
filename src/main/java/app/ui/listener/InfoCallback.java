/*
 * Handles the sign info response for NewNewMineFragment. On status "1" it stores the info in the
 * fragment, then chains a sign-prize request for the user's union id. It passes itself and the
 * info to SignPrizeCallback so both results can be combined. Other statuses and failures do
 * nothing.
 */
package app.ui.listener;

import app.download.GameUtils;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.NewNewMineFragment;
import com.zallalio.fbagame.model.InfoIxInfo;

public class InfoCallback extends HttpCallback<InfoIxInfo> {
  public final NewNewMineFragment fragment;

  public InfoCallback(NewNewMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(InfoIxInfo s) {
    if (s.getStatus().equals("1")) {
      NewNewMineFragment.setSignInfo(fragment, s);
      AppApiClient.getInstance(fragment.getActivity())
          .fetchSignPrize(new SignPrizeCallback(this, s),
              GameUtils.getUnionId(fragment.getActivity()));
    }
  }

  @Override
  public void onFailure(String msg) {
  }
}
