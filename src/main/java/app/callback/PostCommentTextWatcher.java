package app.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.download.CustomToast;
import com.zallalio.fbagame.activity.PostDetailActivity;

/**
 * Enforces the comment field's behaviour: a toast at the length cap, and a swap between the praise
 * (like) view and the send button of the comment bar.
 */
public class PostCommentTextWatcher implements TextWatcher {
    public final PostDetailActivity activity;

    public PostCommentTextWatcher(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Fires when an insertion brings the text to 200 characters.
        if (count > 0 && charSequence.length() == 200) {
            CustomToast.showShort(activity, "评论已达最大长度");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // The stored count is the previous length, so the swap happens only on a move between
        // empty and non-empty text.
        if (PostDetailActivity.getCommentCount(activity) == 0 && editable.length() > 0) {
            activity.praiseView.setVisibility(View.GONE);
            PostDetailActivity.getSendButton(activity).setVisibility(View.VISIBLE);
        } else if (PostDetailActivity.getCommentCount(activity) > 0 && editable.length() == 0) {
            activity.praiseView.setVisibility(View.VISIBLE);
            PostDetailActivity.getSendButton(activity).setVisibility(View.GONE);
        }
        // Recorded last, so the next call compares against this length.
        PostDetailActivity.setCommentCount(activity, editable.length());

    }
}
