/*
 * Deletes every app in the adapter's selectedList and reports through the main-thread handler. For
 * each app it posts a progress step, deletes extracted files unless it is an H5 entry, marks it
 * unloaded, deletes its record and posts its removal from appList. It then posts one
 * AppStatusEvent per deleted app, and finally a DeleteFinishRunnable that dismisses the dialog and
 * clears the selection.
 */
package app.home.listener;

import app.data.DownloadHelper;
import app.data.holder.AppStatusEvent;
import app.download.GameUtils;
import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;

public class DeleteAppsTask implements Runnable {
    public final RecycleViewDownloadAdapter adapter;

    public DeleteAppsTask(RecycleViewDownloadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        int total = adapter.selectedList.size();
        // Counting starts at 1, so the first of three apps shows 1/3.
        int index = 1;
        for (AppInfo info : adapter.selectedList) {
            App.getMainHandler().post(new DeleteProgressRunnable(this, index, total));
            DownloadHelper.setDownloadPath(info.getDownloadId(), info.getSavePath());
            if(!info.isIsh5()){
                GameUtils.deleteExtractedZip(info.getSavePath());
            }
            // Progress and status are reset before the record is deleted, so the events posted
            // later carry the unloaded state.
            info.setProgress(0f);
            info.setAppStatus(AppInfo.APP_STATUS_UNLOADER);
            RecycleViewDownloadAdapter.daoHelperOf(adapter).deleteApp(info, 960);
            // The removal from appList is posted to the main thread.
            final AppInfo removed = info;
            App.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    adapter.appList.remove(removed);
                    adapter.notifyDataSetChanged();
                }
            });
            index++;
        }

        for (AppInfo info : adapter.selectedList) {
            if(info.isIsh5() || info.isIsEmu()){
                org.greenrobot.eventbus.EventBus.getDefault().post(new AppStatusEvent(info));
            }else{
                org.greenrobot.eventbus.EventBus.getDefault().post(new AppStatusEvent(info));
            }

        }

        // The main handler runs posts in order, so this runs after every progress step and removal
        // posted above.
        App.getMainHandler().post(new DeleteFinishRunnable(this));
    }
}
