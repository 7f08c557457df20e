/*
 * Stores the star count clicked on the rating bar into the comment activity. The submit listener
 * later rejects 0 and sends this value doubled.
 */
package app.callback;

import com.zallalio.fbagame.activity.GameCommentActivity;
import com.zallalio.fbagame.view.SimpleRatingBar;

/**
 * 评论评分星级选择监听器
 */
public class GameCommentRatingListener implements SimpleRatingBar.OnRatingClickListener {
    public final GameCommentActivity activity;

    /**
     * 构造函数
     */
    public GameCommentRatingListener(GameCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingClicked(int rating) {
        GameCommentActivity.setRating(activity, rating);
    }
}
