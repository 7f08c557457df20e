/*
 * Receives a list of EmuClassifyInfo for HomeClassFragment and turns it into category buttons in
 * the fragment's radioGroup. Single-object successes and failures are ignored.
 */
package app.ui.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.HomeClassFragment;
import com.zallalio.fbagame.model.EmuClassifyInfo;

import java.util.List;

public class HomeClassEmuClassifyCallback extends HttpCallback<EmuClassifyInfo> {
  public final HomeClassFragment fragment;

  public HomeClassEmuClassifyCallback(HomeClassFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(EmuClassifyInfo s) {

  }

  @Override
  public void onListSuccess(List<EmuClassifyInfo> emus) {
    // The base handler runs first, so any base-class handling of the list happens before the
    // buttons are added.
    super.onListSuccess(emus);
    fragment.addCategoryButtons(fragment.radioGroup, emus);
  }

  @Override
  public void onFailure(String s) {
  }
}
