/*
 * Second step of the sign-info chain started by InfoCallback. On success, the kept info data and
 * the prize data are handed together to the parent's fragment through setSignData. Failures do
 * nothing, so only the earlier setSignInfo result remains.
 */
package app.ui.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.NewNewMineFragment;
import com.zallalio.fbagame.model.InfoIxInfo;
import com.zallalio.fbagame.model.SignPrizeInfo;

public class SignPrizeCallback extends HttpCallback<SignPrizeInfo> {
  public final InfoCallback parent;
  public final InfoIxInfo info;

  public SignPrizeCallback(InfoCallback parent, InfoIxInfo info) {
    this.parent = parent;
    this.info = info;
  }

  @Override
  public void onSuccess(SignPrizeInfo response) {
    NewNewMineFragment.setSignData(parent.fragment, info.getData(), response.getData());
  }

  @Override
  public void onFailure(String msg) {
  }
}
