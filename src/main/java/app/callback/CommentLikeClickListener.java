/*
 * Sends a like for one comment row when clicked, handing itself to a new CommentLikeCallback,
 * which reads the adapter, holder and bean back from these public fields to update the same row.
 */
package app.callback;

import android.view.View;

import app.download.GameUtils;
import app.net.api.AppApiClient;
import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.model.CommentItemBean;

public class CommentLikeClickListener implements View.OnClickListener {

	public final PostDetailActivity.CommentAdapter2 adapter;
	public final PostDetailActivity.CommentAdapter2.CommentViewHolder holder;
	public final CommentItemBean.DataBean bean;

	public CommentLikeClickListener(PostDetailActivity.CommentAdapter2 adapter,PostDetailActivity.CommentAdapter2.CommentViewHolder holder, CommentItemBean.DataBean dataBean) {
		this.adapter = adapter;
		this.holder = holder;
		this.bean = dataBean;
	}

	@Override
	public void onClick(View v) {
		// Each click builds a new callback, so every reply updates the row captured when this
		// listener was made.
		AppApiClient.getInstance(adapter.activity).submitTypeId(new CommentLikeCallback(this),
				GameUtils.getUnionId(adapter.activity), bean.getId(), "2");
	}
}
