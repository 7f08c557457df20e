/*
 * Tracks the comment input. Each change records the current text. After the change, the counter
 * shows the length over 200. If the recorded text is longer than the activity's max length, one
 * character before the selection is removed and the cursor is moved to the saved selection end.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallalio.fbagame.activity.GameCommentActivity;

/**
 * 评论输入文本监听器
 */
public class CommentTextWatcher implements TextWatcher {
    public CharSequence previousText;
    public final GameCommentActivity activity;
    public int selectionStart;
    public int selectionEnd;

    /**
     * 构造函数
     */
    public CommentTextWatcher(GameCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Kept for afterTextChanged, which compares its length against the activity's maximum.
        previousText = charSequence;
    }

    /**
     * 输入完成后更新字数统计，超过最大字数时截断文本
     */
    @Override
    public void afterTextChanged(Editable editable) {
        GameCommentActivity.getNumText(activity).setText(editable.length() + "/200");
        selectionStart = GameCommentActivity.getCommentInput(activity).getSelectionStart();
        selectionEnd = GameCommentActivity.getCommentInput(activity).getSelectionEnd();
        if (previousText.length() > GameCommentActivity.getMaxLength(activity)) {
            // Deletes from one before the selection start to the selection end. With a collapsed
            // cursor at 201, this removes the single character at index 200.
            editable.delete(selectionStart - 1, selectionEnd);
            int tempEditTextSize = selectionEnd;
            // Setting the text back fires the text watchers again, after which the cursor is
            // placed at the saved selection end.
            GameCommentActivity.getCommentInput(activity).setText(editable);
            GameCommentActivity.getCommentInput(activity).setSelection(tempEditTextSize);
        }
    }
}
