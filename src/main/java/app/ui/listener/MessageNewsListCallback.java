/*
 * Applies a NewsListBean page to MessageFragment's message list. Page 1 replaces the list, later
 * pages append, and an empty page marks the XRecyclerView as having no more items. The fragment's
 * page value when the response arrives decides which path runs.
 */
package app.ui.listener;

import android.view.View;

import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.MessageFragment;
import com.zallalio.fbagame.model.NewsListBean;

public class MessageNewsListCallback extends HttpCallback<NewsListBean> {
  public final MessageFragment fragment;

  public MessageNewsListCallback(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(NewsListBean s) {
    if (s.getStatus().equals("1")) {
      // Page 1 clears the list before adding, so a refresh replaces old messages. An empty first
      // page shows the empty layout and stops load-more.
      if (MessageFragment.getPage(fragment) == 1) {
        MessageFragment.getMessages(fragment).clear();
        if (s.getData() != null && s.getData().size() > 0) {
          MessageFragment.getMessages(fragment).addAll(s.getData());
          MessageFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
        } else {
          MessageFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
          MessageFragment.getRecyclerView(fragment).setNoMore(true);
        }
        MessageFragment.getAdapter(fragment).notifyDataSetChanged();
      } else {
        // On later pages the adapter is notified only when items were actually added.
        if (s.getData() != null && s.getData().size() > 0) {
          MessageFragment.getMessages(fragment).addAll(s.getData());
          MessageFragment.getAdapter(fragment).notifyDataSetChanged();
        } else {
          MessageFragment.getRecyclerView(fragment).setNoMore(true);
        }
      }
    }
  }

  @Override
  public void onFailure(String s) {
    // Failure shows the empty layout on any page, even when messages are already listed, and shows
    // a "network error" toast.
    MessageFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
    CustomToast.showShort(fragment.getActivity(), "网络错误!");
  }
}
