/*
 * Validates the comment page's input before sending it. Empty or whitespace-only text, or a zero
 * rating, stops with a toast. Otherwise the review is sent with the user's union id, the raw text,
 * the doubled rating and the app id. The reply goes to a callback that keeps this listener in
 * order to reach the activity.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.GameCommentActivity;
import app.data.AppPrefs;
import app.download.CustomToast;
import app.net.api.AppApiClient;

/**
 * 评论提交按钮点击监听器
 */
public class CommentSubmitClickListener implements View.OnClickListener {
    public final GameCommentActivity activity;

    /**
     * 构造函数
     */
    public CommentSubmitClickListener(GameCommentActivity activity) {
        this.activity = activity;
    }

    /**
     * 校验评论内容和评分，通过后提交评论
     */
    @Override
    public void onClick(View v) {
        // The text is trimmed here, so text of only spaces counts as empty, but the text actually
        // sent below is untrimmed.
        if (GameCommentActivity.getCommentInput(activity).getText().toString().trim().length() < 1) {
            CustomToast.showShort(activity, "内容不能不为空");
            return;
        }
        if (GameCommentActivity.getRating(activity) == 0) {
            CustomToast.showShort(activity, "您还没有打分");
            return;
        }
        AppApiClient.getInstance(activity).submitReview(
                new CommentSubmitCallback(this),
                AppPrefs.getUnionId(activity),
                GameCommentActivity.getCommentInput(activity).getText().toString(),
                GameCommentActivity.getRating(activity) * 2 + "",
                GameCommentActivity.getAppId(activity)
        );
    }
}
