/*
 * Bridges MessageFragment.SuccessCallback to the fragment: each success triggers
 * fragment.loadData().
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.MessageFragment;

public class MessageLoadCallback implements MessageFragment.SuccessCallback {
  public final MessageFragment fragment;

  public MessageLoadCallback(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess() {
    fragment.loadData();
  }
}
