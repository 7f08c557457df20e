/*
 * Forwards a PlayTastInfo response to NewNewMineFragment.onPlayTest only when the status is "1"
 * and this callback was created with type "6". Any other type or status is dropped, as are
 * failures.
 */
package app.ui.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.NewNewMineFragment;
import com.zallalio.fbagame.model.PlayTastInfo;

public class PlayTastCallback extends HttpCallback<PlayTastInfo> {
  public final NewNewMineFragment fragment;
  public final String type;

  public PlayTastCallback(NewNewMineFragment fragment, String type) {
    this.fragment = fragment;
    this.type = type;
  }

  @Override
  public void onSuccess(PlayTastInfo response) {
    if (response.getStatus().equals("1")) {
      if (type.equals("6")) {
        fragment.onPlayTest(response);
      }
    }
  }

  @Override
  public void onFailure(String msg) {
  }
}
