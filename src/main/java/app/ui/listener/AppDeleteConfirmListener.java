/*
 * Runs when the user confirms deleting a game in a SweetAlert dialog: it closes the dialog,
 * deletes the game's files from disk, resets the AppInfo's progress and status, removes the record
 * through the fragment's DAO helper, then posts events and refreshes the list. How files are
 * removed depends on the entry: H5 entries have nothing deleted, isEmu entries lose the directory
 * named after the save path without its extension, and all others go through deleteExtractedZip.
 * The AppStatusEvent is posted for any entry flagged isIsh5 or isIsEmu, and for the rest only when
 * PackageUtil.isInstalled returns false.
 */
package app.ui.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.MyGameAGameFragment;

import java.io.File;

import app.data.DownloadHelper;
import app.data.holder.AppStatusEvent;
import app.data.holder.InstalledGamesChangedEvent;
import app.download.GameUtils;
import app.download.PackageUtil;
import org.greenrobot.eventbus.EventBus;

public class AppDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {

        public final AppInfo appInfo;
        public final MyGameAGameFragment fragment;

        public AppDeleteConfirmListener(MyGameAGameFragment fragment, AppInfo appInfo) {
            this.fragment = fragment;
            this.appInfo = appInfo;
        }

        @Override
        public void onClick(SweetAlertDialog sDialog) {
            sDialog.dismissWithAnimation();
            DownloadHelper.setDownloadPath(
                    appInfo.getDownloadId(),
                    appInfo.getSavePath()
            );
            if (!appInfo.isIsh5()) {
                if (appInfo.isEmu()) {
                    // Strips everything from the last '.', so a save path of "/roms/kof.zip" gives
                    // the directory "/roms/kof"; the save path must contain a '.' for substring to
                    // receive a valid end index.
                    GameUtils.deleteRecursively(
                            new File(appInfo.getSavePath().substring(0, appInfo.getSavePath().lastIndexOf(".")))
                    );
                } else {
                    GameUtils.deleteExtractedZip(
                            appInfo.getSavePath()
                    );
                }
            }
            // The reset happens on this same object before deleteApp and before the AppStatusEvent
            // carries it, so both see progress 0 and APP_STATUS_UNLOADER.
            appInfo.setProgress(0);
            appInfo.setAppStatus(AppInfo.APP_STATUS_UNLOADER);
            MyGameAGameFragment.getDaoHelper(fragment).deleteApp(appInfo, 350);

            if (!appInfo.isIsh5() && !appInfo.isIsEmu()) {
                if (!PackageUtil.isInstalled(MyGameAGameFragment.getHostActivity(fragment), appInfo.getSourceurl()))
                    EventBus.getDefault().post(new AppStatusEvent(appInfo));
            } else
                EventBus.getDefault().post(new AppStatusEvent(appInfo));

            MyGameAGameFragment.refreshList(fragment);
            EventBus.getDefault().post(new InstalledGamesChangedEvent());
        }
    }
