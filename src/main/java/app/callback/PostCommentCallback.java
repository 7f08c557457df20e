/*
 * Handles the reply to posting a comment on the post detail screen; a failure or a status other
 * than "1" only shows a toast.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.model.BaseBean;

public class PostCommentCallback extends HttpCallback<BaseBean> {

	public final PostDetailActivity activity;

	public PostCommentCallback(PostDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String message) {
		CustomToast.showShort(this.activity, "评论失败，网络错误");
	}

	@Override
	public void onSuccess(BaseBean result) {
		if ("1".equals(result.getStatus())) {
			CustomToast.showShort(this.activity, "评论成功");
			// On success the input is cleared and the page reset to 1 before loadComments, so the
			// comment list is fetched again from its first page.
			PostDetailActivity.getCommentInput(this.activity).setText("");

			PostDetailActivity.setCommentPage(this.activity, 1);
			PostDetailActivity.loadComments(this.activity);
		} else {
			CustomToast.showShort(this.activity, result.getMsg());
		}
	}
}
