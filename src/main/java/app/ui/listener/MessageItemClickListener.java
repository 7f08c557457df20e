/*
 * Opens MessageActivityActivity when a message row is tapped, passing the item's id as the "id"
 * extra. An instance holds the adapter and the item it was built for.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.MessageActivityActivity;
import com.zallalio.fbagame.fragment.MessageFragment;
import com.zallalio.fbagame.model.NewsListBean;

public class MessageItemClickListener implements View.OnClickListener {
  public final MessageFragment.MessageAdapter owner;
  public final NewsListBean.DataBase item;

  public MessageItemClickListener(MessageFragment.MessageAdapter owner, NewsListBean.DataBase item){
    this.owner = owner;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // The adapter's fragment must be attached, because its activity both builds and starts the
    // intent.
    Intent intent = new Intent(owner.fragment.getActivity(), MessageActivityActivity.class);
    intent.putExtra("id", item.getId());
    owner.fragment.getActivity().startActivity(intent);
  }
}
