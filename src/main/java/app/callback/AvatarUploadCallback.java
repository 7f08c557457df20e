/*
 * Handles the server reply to an avatar upload from the personal edit screen. On status "1" it
 * decodes the locally saved header file into the header image. It then posts an AvatarChangedEvent
 * on the event bus and refetches the user info. Every reply's message is toasted whatever the
 * status, and a failed request only shows a toast.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.data.holder.AvatarChangedEvent;
import app.data.holder.EventBusUtil;
import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.EditPersonalActivity;
import com.zallalio.fbagame.model.UserIdBean;

public class AvatarUploadCallback extends HttpCallback<UserIdBean> {
    public final EditPersonalActivity activity;

    public AvatarUploadCallback(EditPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserIdBean userIdBean) {
        if (userIdBean.getStatus().equals("1")) {

            Bitmap bitmap = BitmapFactory.decodeFile(EditPersonalActivity.getHeaderFile(activity).getAbsolutePath());
            activity.headerImage.setImageBitmap(bitmap);
            EventBusUtil.post(new AvatarChangedEvent());
            EditPersonalActivity.fetchUserInfoFor(activity);
        }
        CustomToast.showShort(activity.getApplicationContext(), userIdBean.getMsg());
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(activity.getApplicationContext(), "");

    }
}
