/*
 * Opens the detail screen for the task at the stored position, passing its ids and title as the
 * "appid" and "appname" extras. The task list is read again when onSuccess runs, so the position
 * must still be valid then.
 */
package app.home.listener;

import android.content.Intent;

import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.adapter.PlayTastAdapter;

import app.ui.callback.SuccessCallback;

public class PlayTastInstallCallback implements SuccessCallback{
    public final PlayTastClickListener owner;
    public PlayTastInstallCallback(PlayTastClickListener owner){
        this.owner =owner;
    }
    @Override
    public void onSuccess() {
        Intent intent = new Intent(PlayTastAdapter.getActivity(owner.adapter), SoftDetailActivity.class);
        intent.putExtra("appid", PlayTastAdapter.getTasks(owner.adapter).get(owner.position).getIds());
        intent.putExtra("appname", PlayTastAdapter.getTasks(owner.adapter).get(owner.position).getTitle());
        PlayTastAdapter.getActivity(owner.adapter).startActivity(intent);
    }
}
