/*
 * Opens ModelListActivity for one post of HodgepodgeFragment's PostAdapter, using the adapter's
 * context to build and start the Intent. The extras carry a fixed "location" of "700" and the
 * post's keywords as "title".
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.ModelListActivity;
import com.zallalio.fbagame.fragment.HodgepodgeFragment;
import com.zallalio.fbagame.model.SquareListBean;

public class ModelListClickListener implements View.OnClickListener {
  public final HodgepodgeFragment.PostAdapter adapter;
  public final SquareListBean.Data data;

  public ModelListClickListener(HodgepodgeFragment.PostAdapter adapter, SquareListBean.Data data) {
    this.adapter = adapter;
    this.data = data;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(HodgepodgeFragment.PostAdapter.getContext(adapter), ModelListActivity.class);
    intent.putExtra("location", "700");
    // Keywords are read at click time from the data object bound when the listener was created.
    intent.putExtra("title", data.getKeywords());
    HodgepodgeFragment.PostAdapter.getContext(adapter).startActivity(intent);
  }
}
