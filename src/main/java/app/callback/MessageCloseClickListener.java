/*
 * Closes the message center page when its close view is tapped, by finishing MessageActivity.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.MessageActivity;

/**
 * 消息中心页关闭
 * <p>
 */
public class MessageCloseClickListener implements View.OnClickListener {
    public final MessageActivity activity;

    public MessageCloseClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
