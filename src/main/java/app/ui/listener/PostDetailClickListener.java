/*
 * Opens PostDetailActivity for one post in HodgepodgeFragment's PostAdapter after reporting stat
 * event 85 through DownloadStatReporter.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.download.DownloadStatReporter;

import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.fragment.HodgepodgeFragment;
import com.zallalio.fbagame.model.SquareListBean;

public class PostDetailClickListener implements View.OnClickListener {
  public final HodgepodgeFragment.PostAdapter adapter;
  public final SquareListBean.Data data;

  public PostDetailClickListener(HodgepodgeFragment.PostAdapter adapter, SquareListBean.Data data) {
    this.adapter = adapter;
    this.data = data;
  }

  @Override
  public void onClick(View v) {
    DownloadStatReporter.reportEvent(85, "", "", "", "");
    Intent intent = new Intent(HodgepodgeFragment.PostAdapter.getContext(adapter), PostDetailActivity.class);
    // The post's id and game id go in the "id" and "game_id" extras, read from the data bound when
    // the listener was built; the adapter's context both builds and starts the Intent.
    intent.putExtra("id", data.getId());
    intent.putExtra("game_id", data.getGame_id());
    HodgepodgeFragment.PostAdapter.getContext(adapter).startActivity(intent);
  }
}
