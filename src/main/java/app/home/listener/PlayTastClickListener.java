/*
 * Handles a tap on one task row. If the task's package is already installed, the task id is
 * submitted with the user's union id and PlayTastRequestCallback handles the answer. Otherwise a
 * tip dialog is shown, and its success callback, PlayTastInstallCallback, opens the game's detail
 * page. Both callbacks read the adapter and position kept here.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.PlayTastAdapter;

import app.download.ApkInstaller;
import app.download.GameUtils;
import app.net.api.AppApiClient;

public class PlayTastClickListener implements View.OnClickListener{
    public final PlayTastAdapter adapter;
    public final int position;
    public PlayTastClickListener(PlayTastAdapter adapter,int position){
        this.adapter =adapter;
        this.position =position;
    }
    @Override
    public void onClick(View v) {
        if (ApkInstaller.isInstalled(PlayTastAdapter.getActivity(adapter), PlayTastAdapter.getTasks(adapter).get(position).getBaoname())){
            // The union id is read from the adapter's activity on each click.
            AppApiClient.getInstance(PlayTastAdapter.getActivity(adapter)).submitTaskId(new PlayTastRequestCallback(PlayTastClickListener.this), GameUtils.getUnionId(PlayTastAdapter.getActivity(adapter)) , PlayTastAdapter.getTasks(adapter).get(position).getId());
        }else{
            PlayTastAdapter.showTaskTipFor(adapter,"安装游戏","下载游戏，并成功安装游戏",new PlayTastInstallCallback(PlayTastClickListener.this));
        }
    }
}
