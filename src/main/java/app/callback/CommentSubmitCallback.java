/*
 * Handles the server reply to a comment submission. On status "1" it builds a local comment from
 * the current input, the rating and the stored user data, posts it on the event bus and closes the
 * comment page. A failure only shows a toast.
 */
package app.callback;

import com.zallalio.fbagame.activity.GameCommentActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.model.CommentBean;
import app.data.AppPrefs;
import app.data.holder.CommentHolder;
import app.data.holder.EventBusUtil;
import app.download.CustomToast;
import app.download.GameUtils;
import app.net.api.HttpCallback;

/**
 * 评论提交结果回调，显示成功消息、发送新评论并关闭当前页面
 */
public class CommentSubmitCallback extends HttpCallback<BaseBean> {
    public final CommentSubmitClickListener clickListener;

    public CommentSubmitCallback(CommentSubmitClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onSuccess(BaseBean response) {
        // Only status "1" counts as success; any other status shows no message and leaves the page
        // open.
        if (response.getStatus().equals("1")) {
            CustomToast.showShort(App.getAppContext(), "评论成功");
            CommentBean commentBean = new CommentBean();
            commentBean.setAddtime(GameUtils.getCurrentDateTime());
            commentBean.setUnionid(AppPrefs.getUnionId(clickListener.activity));
            commentBean.setUsername(AppPrefs.getUserName(clickListener.activity, AppPrefs.getUnionId(clickListener.activity)));
            commentBean.setDignum(0);
            commentBean.setMsg(GameCommentActivity.getCommentInput(clickListener.activity).getText().toString());
            // The star rating is doubled, the same scaling used when the comment was submitted, so
            // a 4-star pick is stored as 8.
            commentBean.setPingfen(GameCommentActivity.getRating(clickListener.activity) * 2);
            // The comment is posted in a holder before the page finishes.
            EventBusUtil.post(new CommentHolder().setComment(commentBean));
            clickListener.activity.finish();
        }
    }

    @Override
    public void onFailure(String error) {
        CustomToast.showShort(App.getAppContext(), "评论失败");
    }
}
