package app.home.listener;

import android.content.Intent;

import com.zallalio.fbagame.activity.EditPersonalActivity;
import com.zallalio.fbagame.adapter.NoviceAdapter;

import app.ui.callback.SuccessCallback;

/**
 * Confirm on the novice task's tip: opens the profile, where the nickname is changed.
 */
public class NicknameTaskCallback implements SuccessCallback {
    public final NoviceTaskClickListener listener;

    public NicknameTaskCallback(NoviceTaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        NoviceAdapter.getActivity(listener.adapter).startActivity(new Intent(NoviceAdapter.getActivity(listener.adapter), EditPersonalActivity.class));
    }
}
