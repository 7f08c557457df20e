/*
 * Opens GameCommentActivity when a rating on SoftCommentFragment's rating bar is clicked. The
 * clicked value is passed as the "num" extra and the fragment's app id as "appid".
 */
package app.ui.listener;

import android.content.Intent;

import com.zallalio.fbagame.activity.GameCommentActivity;
import com.zallalio.fbagame.fragment.SoftCommentFragment;
import com.zallalio.fbagame.view.SimpleRatingBar;

public class CommentRatingListener implements SimpleRatingBar.OnRatingClickListener {
  public final SoftCommentFragment fragment;

  public CommentRatingListener(SoftCommentFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onRatingClicked(int num) {
    // getActivity() both builds and starts the intent, so the fragment must still be attached when
    // the click arrives.
    Intent intent = new Intent(fragment.getActivity(), GameCommentActivity.class);
    intent.putExtra("num", num);
    intent.putExtra("appid", SoftCommentFragment.getAppId(fragment));
    fragment.getActivity().startActivity(intent);
  }
}
