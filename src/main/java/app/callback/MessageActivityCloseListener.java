/*
 * Closes the activity message page when its close view is tapped, by finishing
 * MessageActivityActivity.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.MessageActivityActivity;

/**
 * 活动消息页关闭
 * <p>
 */

public class MessageActivityCloseListener implements View.OnClickListener {
    public final MessageActivityActivity activity;

    public MessageActivityCloseListener(MessageActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
