package app.home.listener;

import android.content.Intent;

import com.zallalio.fbagame.activity.EditPersonalActivity;
import com.zallalio.fbagame.adapter.NoviceAdapter;

import app.ui.callback.SuccessCallback;

/**
 * Confirm on the novice task's tip: opens the profile, where the avatar is changed.
 */
public class AvatarTaskCallback implements SuccessCallback {
    public final NoviceTaskClickListener listener;

    public AvatarTaskCallback(NoviceTaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        NoviceAdapter.getActivity(listener.adapter).startActivity(new Intent(NoviceAdapter.getActivity(listener.adapter), EditPersonalActivity.class));
    }
}
