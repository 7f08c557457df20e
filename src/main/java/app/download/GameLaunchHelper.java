/*
 * Maps each catalog game entry to a local file, a download state and a launch action, and drives
 * the list button that shows that state. initAppStatuses and updateAppStatus work out save paths
 * under the public game directory. They turn install checks, or the FileDownloader status, into
 * the entry's status code and save it through the DAO helper. The two click handlers then read
 * that code to start, resume or cancel a download, install an APK or launch a game. Emulator games
 * go through startEmulator, which builds core, ROM and pad-config paths per emulator type. The
 * remaining helpers build libretro launch intents, plugin install dialogs and the progress
 * button's text, colour and background.
 */
package app.download;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.model.DownloadInfo;
import com.zallalio.fbagame.retroactivity.RetroActivityFuture;
import com.zallalio.fbagame.retroactivity.RetroActivityPast;
import com.zallalio.fbagame.view.ItemProgress;
import com.zallalio.fbagame.view.PlugnDialog;

import app.data.DownloadHelper;
import app.data.holder.EventBusUtil;
import app.net.api.AppApiClient;
import app.ui.callback.SuccessCallback;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

public class GameLaunchHelper {
    /**
     * These resources are loaded once, when the class is first initialised, from
     * App.getAppContext(), so that context must already exist before any method here is used.
     * updateProgressStyle compares a button's current background against the constant states of
     * the two drawables.
     */
    public static final Drawable completeBackground;
    public static final Drawable normalBackground;
    public static final int progressTextColor;

    static {
        completeBackground = App.getAppContext().getResources().getDrawable(R.drawable.item_progress_complete);
        normalBackground = App.getAppContext().getResources().getDrawable(R.drawable.item_progress_normal);
        progressTextColor = App.getAppContext().getResources().getColor(R.color.item_progress_text_color);
    }

    /**
     * Each entry is updated in place through updateAppStatus, and the same list is returned. One
     * AppInfoDaoHelper is shared, so every found state can be saved and stored progress restored.
     * A null list is returned as is, and an empty list passes through untouched.
     */
    public static List<AppInfo> initAppStatuses(List<AppInfo> appItems) {
        if (appItems == null) {
            return appItems;
        }
        AppInfoDaoHelper appHelper = new AppInfoDaoHelper();
        for (int i = 0; i < appItems.size(); i++) {
            AppInfo appItem = appItems.get(i);
            updateAppStatus(appItem, appHelper);
        }
        return appItems;
    }

    /**
     * Acts on the entry's current status code. It first requires a download URL and a sourceurl; a
     * missing one shows a short toast and ends the click. If no save path is set yet, it derives
     * one the same way updateAppStatus does, so an entry already refreshed by that method goes
     * straight to the status branch.
     */
    public static void handleDownloadClick(AppInfo entry, Context view, int entityId,
            String entityName, String routeId, String routePath) {
        int status = entry.getAppStatus();
        AppLogger.d("disposeOnClick=" + status + "-----" + entry.toString());

        if (TextUtils.isEmpty(entry.getDownurl())) {
            CustomToast.showShort(view, "\u4E0B\u8F7D\u5730\u5740\u51FA\u9519\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\uFF01");
            return;
        }

        if (TextUtils.isEmpty(entry.getSourceurl())) {
            CustomToast.showShort(view, "\u6E38\u620F\u5305\u540D\u7F3A\u5931\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\uFF01");
            return;
        }

        // The save path is derived only when none is set. Emulator games use dir
        // OEM_jieji_game/<moniqileixing> with name <sourceurl>.zip, and APKs use
        // OEM_jieji_game/apk with name <name>.apk. For example, moniqileixing "fba" and sourceurl
        // "kof97" give the GameUtils.getPublicFilePath result for dir OEM_jieji_game/fba and name
        // kof97.zip.
        if (TextUtils.isEmpty(entry.getSavePath())) {
            if (entry.isIsEmu()) {
                String dirPath = "OEM_jieji_game" + File.separator + entry.getMoniqileixing();
                String savePath = GameUtils.trimOrEmpty(entry.getSourceurl()) + ".zip";
                String filePath = GameUtils.getPublicFilePath(dirPath, savePath);
                // isInGameDir rejects a built path that resolves outside the game directory, for
                // example when sourceurl contains "../" segments. The click then ends with a toast
                // and the entry keeps no save path.
                if (!isInGameDir(filePath)) {
                    CustomToast.showShort(view, "\u4E0B\u8F7D\u5730\u5740\u51FA\u9519\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\uFF01");
                    return;
                }
                entry.setSavePath(filePath);
                // The rom path set here is what startEmuPlugin later requires to be non-empty
                // before it will launch.
                entry.setRomPath(GameUtils.getEmuStoragePath(entry.getMoniqileixing(), entry.getSourceurl()));
            } else {
                String dirPath = "OEM_jieji_game" + File.separator + "apk";
                String savePath = GameUtils.trimOrEmpty(entry.getName()) + ".apk";
                String filePath = GameUtils.getPublicFilePath(dirPath, savePath);
                if (!isInGameDir(filePath)) {
                    CustomToast.showShort(view, "\u4E0B\u8F7D\u5730\u5740\u51FA\u9519\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\uFF01");
                    return;
                }
                entry.setSavePath(filePath);
                // For an APK entry, once the save path is set, the click ends here whenever
                // FileUtils.checkFile accepts that file, and no status branch runs.
                if (FileUtils.checkFile(entry.getSavePath())) {
                    return;
                }
            }
        }

        // Codes 1, 7, 2 and 9 all queue the download task. Code 2 is reported as event type 4 and
        // the others as event type 2. The list location and list id are stored on the entry before
        // the task is queued, so the task carries them.
        if (1 == status || 7 == status || 2 == status || 9 == status) {
            if (2 == status) {
                DownloadStatReporter.reportEventType4(entityId, entry.getId(), entityName, routeId, routePath);
            } else {
                DownloadStatReporter.reportEventType2(entityId, entry.getId(), entityName, routeId, routePath);
            }
            entry.setLocation(entityId);
            entry.setListId(entityName);
            DownloadHelper.downloadAppTask(entry.getDownurl(), entry.getSavePath(), entry);
        } else if (3 == status || 6 == status) {
            DownloadStatReporter.reportEventType3(entityId, entry.getId(), entityName, routeId, routePath);
            DownloadHelper.cancelDownload(entry.getDownloadId());
        } else if (4 == status) {
            if (!(entry.isIsEmu() || entry.isIsh5()) &&
                    ApkInstaller.isInstalled(App.getAppContext(), entry.getSourceurl())) {
                entry.setAppStatus(AppInfo.APP_STATUS_INSTALL);
                ApkInstaller.launchApp(view, entry.getSourceurl());
            } else {
                ApkInstaller.installApk(view, entry.getSavePath(), entry);
            }
        } else if (5 == status) {
            if (entry.isIsEmu()) {
                startEmulator(entry, view);
            } else if (!entry.isIsh5()) {
                ApkInstaller.launchApp(view, entry.getSourceurl());
            }
        }
    }

    /**
     * Computes the entry's status and returns the same instance. An entry without a download URL
     * or sourceurl comes back untouched. Otherwise it clears the UI flags, fetches the press-key
     * library if needed and sets the save path. It then tests, in order: a downloaded emulator
     * archive, an installed package, a downloaded APK file; each hit sets a status, saves and
     * returns. Failing all three, it asks FileDownloader and finally copies the stored progress.
     */
    public static AppInfo updateAppStatus(AppInfo app, AppInfoDaoHelper dbHelper) {
        if (TextUtils.isEmpty(app.getDownurl())) {
            return app;
        }

        String sourceurl = app.getSourceurl();
        if (TextUtils.isEmpty(sourceurl)) {
            return app;
        }

        // Cleared on every refresh, so the selection and status title do not carry over from an
        // earlier pass.
        app.isSelected = false;
        app.statueTitle = null;

        // The library file name is the press key's last "/" segment; for a press key ending in
        // "pads/abc.zip" it is "abc.zip". The file lives at
        // OEM_jieji_game/<moniqileixing>/.lib/abc.zip, and its unpacked folder is expected at
        // .lib/abc. The archive is downloaded only while that folder is missing and the path stays
        // inside the game directory.
        if (!TextUtils.isEmpty(app.getPresskey())) {
            String pressKey = app.getPresskey();
            String fileName = pressKey.substring(
                    app.getPresskey().lastIndexOf("/") + 1,
                    app.getPresskey().length());
            String dirStr = "OEM_jieji_game" + File.separator +
                    app.getMoniqileixing() + File.separator + ".lib" + File.separator;
            File libraryPath = Environment.getExternalStoragePublicDirectory(dirStr + fileName);
            File touchscreenFile = new File(libraryPath.getPath().substring(0, libraryPath.getPath().lastIndexOf(".")));
            if (!touchscreenFile.isDirectory() && isInGameDir(libraryPath.getPath())) {
                // The target is built from getExternalStorageDirectory plus the same relative
                // path, which names the same file as the public-directory path checked above.
                DownloadHelper.downloadApp(
                        app.getPresskey(),
                        Environment.getExternalStorageDirectory() + File.separator + dirStr + fileName, app);
            }
        }

        // Uses the same save path layout as the click handlers. A path outside the game directory
        // returns the entry with its status unchanged and nothing saved.
        if (app.isIsEmu()) {
            String dirStr = "OEM_jieji_game" + File.separator + app.getMoniqileixing();
            String fileName = GameUtils.trimOrEmpty(app.getSourceurl()) + ".zip";
            String filePath = GameUtils.getPublicFilePath(dirStr, fileName);
            if (!isInGameDir(filePath)) {
                return app;
            }
            app.setSavePath(filePath);
            app.setRomPath(GameUtils.getEmuStoragePath(app.getMoniqileixing(), sourceurl));
        } else {
            String dirStr = "OEM_jieji_game" + File.separator + "apk";
            String fileName = GameUtils.trimOrEmpty(app.getName()) + ".apk";
            String filePath = GameUtils.getPublicFilePath(dirStr, fileName);
            if (!isInGameDir(filePath)) {
                return app;
            }
            app.setSavePath(filePath);
        }

        // The order decides precedence. For native, non-H5 apps, an installed package
        // (APP_STATUS_INSTALL) outranks a downloaded APK file (APP_STATUS_UNINSTALL). Each of
        // these branches saves only when a DAO helper was passed, and it skips both the
        // download-engine lookup and the progress restore below.
        if (app.isEmu() && GameUtils.isGameArchiveDownloaded(app.getMoniqileixing(), sourceurl, app)) {
            app.setAppStatus(AppInfo.APP_STATUS_INSTALL);
            if (dbHelper != null) {
                dbHelper.saveApp(app);
            }
            return app;
        } else if (!(app.isIsEmu() || app.isIsh5()) &&
                ApkInstaller.isInstalled(App.getAppContext(), app.getSourceurl())) {
            app.setAppStatus(AppInfo.APP_STATUS_INSTALL);
            if (dbHelper != null) {
                dbHelper.saveApp(app);
            }
            return app;
        } else if (!(app.isIsEmu() || app.isIsh5()) &&
                GameUtils.isEmuFileDownloaded("apk", app.getName() + ".apk")) {
            app.setAppStatus(AppInfo.APP_STATUS_UNINSTALL);
            if (dbHelper != null) {
                dbHelper.saveApp(app);
            }
            return app;
        }

        // The status is looked up by download URL and the save path set above. Completed states
        // map to APP_STATUS_UNINSTALL, paused to APP_STATUS_PAUSE, error to APP_STATUS_FAILD, and
        // progress to APP_STATUS_DOWNLOADING. The queue and connection states map to
        // APP_STATUS_PENDING. Invalid or unknown values map to APP_STATUS_UNLOADER, as does a
        // disconnected service.
        if (FileDownloader.getImpl().isServiceConnected()) {
            byte downloadStatus = FileDownloader.getImpl().getStatus(app.getDownurl(), app.getSavePath());
            switch (downloadStatus) {
                case FileDownloadStatus.completed:
                case FileDownloadStatus.blockComplete:
                    app.setAppStatus(AppInfo.APP_STATUS_UNINSTALL);
                    break;
                case FileDownloadStatus.paused:
                    app.setAppStatus(AppInfo.APP_STATUS_PAUSE);
                    break;
                case FileDownloadStatus.error:
                    app.setAppStatus(AppInfo.APP_STATUS_FAILD);
                    break;
                case FileDownloadStatus.INVALID_STATUS:
                    app.setAppStatus(AppInfo.APP_STATUS_UNLOADER);
                    break;
                case FileDownloadStatus.progress:
                    app.setAppStatus(AppInfo.APP_STATUS_DOWNLOADING);
                    break;
                case FileDownloadStatus.pending:
                case FileDownloadStatus.connected:
                case FileDownloadStatus.retry:
                case FileDownloadStatus.started:
                    app.setAppStatus(AppInfo.APP_STATUS_PENDING);
                    break;
                case FileDownloadStatus.toLaunchPool:
                case FileDownloadStatus.toFileDownloadService:
                    app.setAppStatus(AppInfo.APP_STATUS_PENDING);
                    break;
                default:
                    app.setAppStatus(AppInfo.APP_STATUS_UNLOADER);
                    break;
            }
        } else {
            app.setAppStatus(AppInfo.APP_STATUS_UNLOADER);
        }

        // Only the progress is taken from the stored row. The status just computed is kept, even
        // if the stored row holds a different one.
        if (dbHelper != null) {
            AppInfo savedApp = dbHelper.getApp(app);
            if (savedApp != null) {
                app.setProgress(savedApp.getProgress());
            }
        }
        return app;
    }

    /**
     * Opens the game for the entry's moniqileixing. emulatorCode is the press-key file name
     * without its extension, for example "abc.zip" gives "abc", and it names the per-game folder
     * holding retropad.cfg. For each type, the core is external storage plus that type's _LIB_SO
     * constant plus moniqibaoming. The ROM is that type's directory, then sourceurl, then
     * newbaoname.zip. An unrecognised type matches no case and opens nothing.
     */
    public static void startEmulator(AppInfo entry, Context view) {
        String emulatorCode = "";
        if (!TextUtils.isEmpty(entry.getPresskey())) {
            String fileName = entry.getPresskey().substring(
                    entry.getPresskey().lastIndexOf("/") + 1,
                    entry.getPresskey().length());
            emulatorCode = fileName.substring(0, fileName.lastIndexOf("."));
        }
        switch (entry.getMoniqileixing()) {
            case "fba":
                // Without a press key, the pad config is a shared default under the flat folder.
                // fba, sfc, gba and nds use a type-named default file. fc, mame, gbc, md, n64 and
                // psp all use retropad.cfg. With a press key, the per-game retropad.cfg under that
                // type's _LIB folder is used instead.
                openMatchGameSettings(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FBA_LIB_SO
                                + entry.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FBA
                                + File.separator + entry.getSourceurl() + File.separator
                                + entry.getNewbaoname() + ".zip",
                        view,
                        TextUtils.isEmpty(entry.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT
                                + File.separator + "flat" + File.separator + "retropad-fba.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FBA_LIB
                                + File.separator + emulatorCode + File.separator + "retropad.cfg",
                        entry.getId(), entry.getNewbaoname(), entry.getName(),
                        entry.getIsnetwork(), entry.getMoniqileixing(),
                        !TextUtils.isEmpty(entry.getPresskey()));
                break;
            case "fc":
                openMatchGameSettings(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FC_LIB_SO
                                + entry.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FC
                                + File.separator + entry.getSourceurl() + File.separator
                                + entry.getNewbaoname() + ".zip",
                        view,
                        TextUtils.isEmpty(entry.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT
                                + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FC_LIB
                                + File.separator + emulatorCode + File.separator + "retropad.cfg",
                        entry.getId(), entry.getNewbaoname(), entry.getName(),
                        entry.getIsnetwork(), entry.getMoniqileixing(),
                        !TextUtils.isEmpty(entry.getPresskey()));
                break;
            case "sfc":
                openMatchGameSettings(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_SFC_LIB_SO
                                + entry.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_SFC
                                + File.separator + entry.getSourceurl() + File.separator
                                + entry.getNewbaoname() + ".zip",
                        view,
                        TextUtils.isEmpty(entry.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT
                                + File.separator + "flat" + File.separator + "retropad-sfc.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_SFC_LIB
                                + File.separator + emulatorCode + File.separator + "retropad.cfg",
                        entry.getId(), entry.getNewbaoname(), entry.getName(),
                        entry.getIsnetwork(), entry.getMoniqileixing(),
                        !TextUtils.isEmpty(entry.getPresskey()));
                break;
            case "mame":
                openMatchGameSettings(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MAME_LIB_SO
                                + entry.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MAME
                                + File.separator + entry.getSourceurl() + File.separator
                                + entry.getNewbaoname() + ".zip",
                        view,
                        TextUtils.isEmpty(entry.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT
                                + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MAME_LIB
                                + File.separator + emulatorCode + File.separator + "retropad.cfg",
                        entry.getId(), entry.getNewbaoname(), entry.getName(),
                        entry.getIsnetwork(), entry.getMoniqileixing(),
                        !TextUtils.isEmpty(entry.getPresskey()));
                break;
            case "gba":
                openMatchGameSettings(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBA_LIB_SO
                                + entry.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBA
                                + File.separator + entry.getSourceurl() + File.separator
                                + entry.getNewbaoname() + ".zip",
                        view,
                        TextUtils.isEmpty(entry.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT
                                + File.separator + "flat" + File.separator + "retropad-gba.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBA_LIB
                                + File.separator + emulatorCode + File.separator + "retropad.cfg",
                        entry.getId(), entry.getNewbaoname(), entry.getName(),
                        entry.getIsnetwork(), entry.getMoniqileixing(),
                        !TextUtils.isEmpty(entry.getPresskey()));
                break;
            case "gbc":
                openMatchGameSettings(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBC_LIB_SO
                                + entry.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBC
                                + File.separator + entry.getSourceurl() + File.separator
                                + entry.getNewbaoname() + ".zip",
                        view,
                        TextUtils.isEmpty(entry.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT
                                + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBC_LIB
                                + File.separator + emulatorCode + File.separator + "retropad.cfg",
                        entry.getId(), entry.getNewbaoname(), entry.getName(),
                        entry.getIsnetwork(), entry.getMoniqileixing(),
                        !TextUtils.isEmpty(entry.getPresskey()));
                break;
            case "md":
                openMatchGameSettings(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MD_LIB_SO
                                + entry.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MD
                                + File.separator + entry.getSourceurl() + File.separator
                                + entry.getNewbaoname() + ".zip",
                        view,
                        TextUtils.isEmpty(entry.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT
                                + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MD_LIB
                                + File.separator + emulatorCode + File.separator + "retropad.cfg",
                        entry.getId(), entry.getNewbaoname(), entry.getName(),
                        entry.getIsnetwork(), entry.getMoniqileixing(),
                        !TextUtils.isEmpty(entry.getPresskey()));
                break;
            case "nds":
                // An nds entry with isext "apk" runs an external emulator app directly, passing
                // the ROM zip as GAMEPATH. It returns silently when the moniqibaoming package is
                // not installed. The component started is fixed and does not depend on
                // moniqibaoming. A failed start, such as no matching activity, shows a toast.
                if (entry.getIsext().equals("apk")) {
                    if (!PackageUtil.isInstalled(view, entry.getMoniqibaoming())) {
                        return;
                    }
                    ComponentName cn = new ComponentName("com.jieji.drasticcn",
                            "com.dsemu.drastic.DraSticActivity");
                    try {
                        Intent intent = new Intent();
                        // NEW_TASK is set because view is only a Context. Starting an activity
                        // from a non-Activity context requires this flag.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("GAMEPATH",
                                Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_NDS
                                        + File.separator + entry.getSourceurl() + File.separator
                                        + entry.getNewbaoname() + ".zip");
                        intent.setComponent(cn);
                        view.startActivity(intent);
                    } catch (Exception e) {
                        CustomToast.showShort(view, "\u5305\u540D\u9519\u8BEF");
                    }
                } else {
                    openMatchGameSettings(
                            Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_NDS_LIB_SO
                                    + entry.getMoniqibaoming(),
                            Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_NDS
                                    + File.separator + entry.getSourceurl() + File.separator
                                    + entry.getNewbaoname() + ".zip",
                            view,
                            TextUtils.isEmpty(entry.getPresskey())
                                    ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT
                                    + File.separator + "flat" + File.separator + "retropad-nds.cfg"
                                    : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_NDS_LIB
                                    + File.separator + emulatorCode + File.separator + "retropad.cfg",
                            entry.getId(), entry.getNewbaoname(), entry.getName(),
                            entry.getIsnetwork(), entry.getMoniqileixing(),
                            !TextUtils.isEmpty(entry.getPresskey()));
                }
                break;
            case "n64":
                // An n64 entry with isext "apk" goes to startEmuPlugin's reflected launcher
                // instead of the settings screen.
                if (entry.getIsext().equals("apk")) {
                    startEmuPlugin(entry, view);
                } else {
                    openMatchGameSettings(
                            Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_N64_LIB_SO
                                    + entry.getMoniqibaoming(),
                            Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_N64
                                    + File.separator + entry.getSourceurl() + File.separator
                                    + entry.getNewbaoname() + ".zip",
                            view,
                            TextUtils.isEmpty(entry.getPresskey())
                                    ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT
                                    + File.separator + "flat" + File.separator + "retropad.cfg"
                                    : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_N64_LIB
                                    + File.separator + emulatorCode + File.separator + "retropad.cfg",
                            entry.getId(), entry.getNewbaoname(), entry.getName(),
                            entry.getIsnetwork(), entry.getMoniqileixing(),
                            !TextUtils.isEmpty(entry.getPresskey()));
                }
                break;
            case "psp":
                openMatchGameSettings(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_PSP_LIB_SO
                                + entry.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_PSP
                                + File.separator + entry.getSourceurl() + File.separator
                                + entry.getNewbaoname() + ".zip",
                        view,
                        TextUtils.isEmpty(entry.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT
                                + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_PSP_LIB
                                + File.separator + emulatorCode + File.separator + "retropad.cfg",
                        entry.getId(), entry.getNewbaoname(), entry.getName(),
                        entry.getIsnetwork(), entry.getMoniqileixing(),
                        !TextUtils.isEmpty(entry.getPresskey()));
                break;
            default:
                break;

        }
    }

    /**
     * Shifts its arguments: position becomes entityId, routePath becomes routeId and contextName
     * becomes routePath. The entity name is null, so the statistics reports and setListId receive
     * null.
     */
    public static void handleItemClickBasic(AppInfo app, Context ctx, int position, String routePath, String contextName) {
        handleItemClick(app, ctx, position, null, routePath, contextName);
    }

    /**
     * Records location, list id, mid and position on the entry first, so they are set even when a
     * later check ends the click. Unlike handleDownloadClick, it requires newdownurl and prepares
     * the emulator support folder on every click. It also checks the press-key archive, never ends
     * early on an existing APK, and queues through downloadAppForResult. Emulator entries are
     * checked before launching.
     */
    public static void handleItemClick(AppInfo entry, Context view, int entityId,
            String entityName, String routeId, String routePath) {
        entry.setLocation(entityId);
        entry.setListId(entityName);
        entry.setMid(routeId);
        entry.setPosition(routePath);

        int status = entry.getAppStatus();
        AppLogger.d("disposeOnClick=" + status + "-----" + entry.toString());

        if (TextUtils.isEmpty(entry.getNewdownurl())) {
            CustomToast.showShort(view, "\u4E0B\u8F7D\u5730\u5740\u51FA\u9519\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\uFF01");
            return;
        }

        if (TextUtils.isEmpty(entry.getSourceurl())) {
            CustomToast.showShort(view, "\u6E38\u620F\u5305\u540D\u7F3A\u5931\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\uFF01");
            return;
        }

        // The folder ROOT_DIR_EMU_SUPPORT + moniqileixing/sourceurl must resolve strictly inside
        // the support root. For example, a sourceurl of "../x" fails the check, and the click ends
        // with a toast before anything is created.
        if (!isWithin(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SUPPORT),
                Environment.getExternalStoragePublicDirectory(
                        Constants.ROOT_DIR_EMU_SUPPORT + entry.getMoniqileixing() + File.separator + entry.getSourceurl()))) {
            CustomToast.showShort(view, "\u4E0B\u8F7D\u5730\u5740\u51FA\u9519\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\uFF01");
            return;
        }

        // mkdir creates only the last level, so the moniqileixing folder must already exist for
        // this to succeed. downloadFilesIfMissing then receives the emusupport value and the
        // relative folder path with a trailing separator.
        if (!Environment.getExternalStoragePublicDirectory(
                Constants.ROOT_DIR_EMU_SUPPORT + entry.getMoniqileixing() + File.separator + entry.getSourceurl()).exists()) {
            Environment.getExternalStoragePublicDirectory(
                    Constants.ROOT_DIR_EMU_SUPPORT + entry.getMoniqileixing() + File.separator + entry.getSourceurl()).mkdir();
        }
        GameUtils.downloadFilesIfMissing(entry.getEmusupport(),
                Constants.ROOT_DIR_EMU_SUPPORT + entry.getMoniqileixing() + File.separator + entry.getSourceurl() + File.separator);

        // Unlike updateAppStatus, this checks whether the archive file itself exists, not its
        // unpacked folder.
        if (!TextUtils.isEmpty(entry.getPresskey())) {
            String pressKey = entry.getPresskey();
            String fileName = pressKey.substring(
                    entry.getPresskey().lastIndexOf("/") + 1,
                    entry.getPresskey().length());
            String dirStr = "OEM_jieji_game" + File.separator +
                    entry.getMoniqileixing() + File.separator + ".lib" + File.separator;
            File libraryPath = Environment.getExternalStoragePublicDirectory(dirStr + fileName);
            if (!libraryPath.exists() && isInGameDir(libraryPath.getPath())) {
                DownloadHelper.downloadApp(
                        entry.getPresskey(),
                        Environment.getExternalStorageDirectory() + File.separator + dirStr + fileName, entry);
            }
        }

        if (TextUtils.isEmpty(entry.getSavePath())) {
            if (entry.isIsEmu()) {
                String dirStr = "OEM_jieji_game" + File.separator + entry.getMoniqileixing();
                String savePath = GameUtils.trimOrEmpty(entry.getSourceurl()) + ".zip";
                String filePath = GameUtils.getPublicFilePath(dirStr, savePath);
                if (!isInGameDir(filePath)) {
                    CustomToast.showShort(view, "\u4E0B\u8F7D\u5730\u5740\u51FA\u9519\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\uFF01");
                    return;
                }
                entry.setSavePath(filePath);
                entry.setRomPath(GameUtils.getEmuStoragePath(entry.getMoniqileixing(), entry.getSourceurl()));
            } else {
                String dirStr = "OEM_jieji_game" + File.separator + "apk";
                String savePath = GameUtils.trimOrEmpty(entry.getName()) + ".apk";
                String filePath = GameUtils.getPublicFilePath(dirStr, savePath);
                if (!isInGameDir(filePath)) {
                    CustomToast.showShort(view, "\u4E0B\u8F7D\u5730\u5740\u51FA\u9519\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\uFF01");
                    return;
                }
                entry.setSavePath(filePath);
            }
        }

        if (1 == status || 7 == status || 2 == status || 9 == status) {
            if (2 == status) {
                DownloadStatReporter.reportEventType4(entityId, entry.getId(), entityName, routeId, routePath);
            } else {
                DownloadStatReporter.reportEventType2(entityId, entry.getId(), entityName, routeId, routePath);
            }
            // Besides URL, save path and entry, the download call also gets the context and
            // entityId.
            DownloadHelper.downloadAppForResult(entry.getDownurl(), entry.getSavePath(), entry, view, entityId);
        } else if (3 == status || 6 == status) {
            DownloadStatReporter.reportEventType3(entityId, entry.getId(), entityName, routeId, routePath);
            DownloadHelper.cancelDownload(entry.getDownloadId());
        } else if (4 == status) {
            if (!(entry.isIsEmu() || entry.isIsh5()) &&
                    ApkInstaller.isInstalled(App.getAppContext(), entry.getSourceurl())) {
                entry.setAppStatus(AppInfo.APP_STATUS_INSTALL);
                ApkInstaller.launchApp(view, entry.getSourceurl());
            } else {
                ApkInstaller.installApk(view, entry.getSavePath(), entry);
            }
        } else if (5 == status) {
            // Code 5 reports event type 8 before any launch. Emulator entries with isext "so" must
            // pass GameUtils.checkEmuLibrary, and others GameUtils.checkEmuVersion. When the check
            // returns false, nothing is launched here.
            DownloadStatReporter.reportEventType8(entityId, entry.getId(), entityName, routeId, routePath);
            if (entry.isIsEmu()) {
                if (entry.getIsext().equals("so")) {
                    if (GameUtils.checkEmuLibrary(view, entry)) {
                        startEmulator(entry, view);
                    }
                } else {
                    if (GameUtils.checkEmuVersion(view, entry)) {
                        startEmulator(entry, view);
                    }
                }
            } else if (!entry.isIsh5()) {
                ApkInstaller.launchApp(view, entry.getSourceurl());
            }
        }
    }

    public static void launchLibretroCore(String corePath, String filePath, Activity activity, String overlayPath, String cheatsPath) {
        AppApiClient.getInstance(activity).submitTypeRequest(new IgnoreBaseCallback(), GameUtils.getUnionId(activity), "2");

        PreferenceManager.getDefaultSharedPreferences(activity);

        String libretroFileName = FileUtils.getFileName(corePath);
        String absoluteLibretroPath = activity.getApplicationInfo().dataDir + "/cores/" + libretroFileName;

        if (!FileUtils.fileExists(absoluteLibretroPath)) {
            FileUtils.copyFile(corePath, absoluteLibretroPath);
        }

        String configName = GameStarter.getConfigPath(activity);
        // The current default input method id is read from secure settings and passed on as the
        // IME extra.
        String inputMethod = Settings.Secure.getString(activity.getContentResolver(),
                "default_input_method");

        String dataDir = activity.getApplicationInfo().dataDir;
        String apkPath = activity.getApplicationInfo().sourceDir;

        Intent gameIntent;
        // From API 11 (HONEYCOMB) on, RetroActivityFuture is started, otherwise RetroActivityPast.
        // Both receive the same extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            gameIntent = new Intent(activity, RetroActivityFuture.class);
        } else {
            gameIntent = new Intent(activity, RetroActivityPast.class);
        }

        putRetroExtras(gameIntent, filePath, absoluteLibretroPath, configName,
                inputMethod, dataDir, apkPath, activity, overlayPath, cheatsPath);
        activity.startActivity(gameIntent);
    }

    /**
     * Follows the same steps as launchLibretroCore but reports with a SilentBaseCallback. After
     * the common extras it adds emuType, gameName and gameid.
     */
    public static void launchLibretroCoreWithExtras(String corePath, String filePath, Activity activity,
            String overlayPath, String cheatsPath, String emuType, String gameName, String gameId) {
        AppApiClient.getInstance(activity).submitTypeRequest(new SilentBaseCallback(), GameUtils.getUnionId(activity), "2");

        PreferenceManager.getDefaultSharedPreferences(activity);

        String libretroFileName = FileUtils.getFileName(corePath);
        String absoluteLibretroPath = activity.getApplicationInfo().dataDir + "/cores/" + libretroFileName;

        if (!FileUtils.fileExists(absoluteLibretroPath)) {
            FileUtils.copyFile(corePath, absoluteLibretroPath);
        }

        String configName = GameStarter.getConfigPath(activity);
        String inputMethod = Settings.Secure.getString(activity.getContentResolver(),
                "default_input_method");

        String dataDir = activity.getApplicationInfo().dataDir;
        String apkPath = activity.getApplicationInfo().sourceDir;

        Intent gameIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            gameIntent = new Intent(activity, RetroActivityFuture.class);
        } else {
            gameIntent = new Intent(activity, RetroActivityPast.class);
        }

        putRetroExtras(gameIntent, filePath, absoluteLibretroPath, configName,
                inputMethod, dataDir, apkPath, activity, overlayPath, cheatsPath);
        gameIntent.putExtra("emuType", emuType);
        gameIntent.putExtra("gameName", gameName);
        gameIntent.putExtra("gameid", gameId);
        activity.startActivity(gameIntent);
    }

    /**
     * Fills the extra keys read by the retro activities. ROM is left out when romPath is null.
     * Every other key is always put, even when overlayPath or cheatsPath is null. EXTERNAL is the
     * app's files folder built by hand: <external storage>/Android/data/<package name>/files.
     */
    public static void putRetroExtras(Intent intent, String romPath, String libretroPath,
            String configFile, String inputMethod, String dataDir, String apkPath, Context context, String overlayPath, String cheatsPath) {

        if (romPath != null) {
            intent.putExtra("ROM", romPath);
        }

        intent.putExtra("LIBRETRO", libretroPath);
        intent.putExtra("CONFIGFILE", configFile);
        intent.putExtra("IME", inputMethod);
        intent.putExtra("DATADIR", dataDir);
        intent.putExtra("APK", apkPath);
        intent.putExtra("SDCARD", Environment.getExternalStorageDirectory().getAbsolutePath());
        intent.putExtra("DOWNLOADS", Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        intent.putExtra("SCREENSHOTS", Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        intent.putExtra("EXTERNAL", Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Android/data/" + context.getPackageName() + "/files");
        intent.putExtra("PATH_OVERLAY", overlayPath);
        intent.putExtra("CHEATS", cheatsPath);
    }

    /**
     * Hands the core, ROM and pad-config paths and the game data to MatchGameSettingsUI.
     * startEmulator passes flag as true exactly when the entry has a press key, which matches its
     * choice of the per-game pad config.
     */
    public static void openMatchGameSettings(String corePath, String romPath, Context view,
            String configPath, String entryId, String entryTitle, String tagValue, boolean isOnline,
            String category, boolean flag) {
        Intent intent = new Intent(view, MatchGameSettingsUI.class);
        intent.putExtra("libpath", corePath);
        intent.putExtra("gamepath", romPath);
        intent.putExtra("pad", configPath);// \u624B\u67C4\u76F8\u5173
        intent.putExtra("game_id", entryId);
        intent.putExtra("game_name", entryTitle);
        intent.putExtra("game", tagValue);
        intent.putExtra("isNetwork", isOnline);
        intent.putExtra("emuType", category);
        intent.putExtra("isPresskey", flag);
        view.startActivity(intent);
    }

    /**
     * Sets the button's label and fill from a status code. H5 entries get one fixed label whatever
     * the status, and their fill is not changed. Code 1 shows the continue label when percent > 0
     * and the start label at 0. Code 3 moves only the fill and keeps the text. Code 4 ends with a
     * full bar. Code 5 disables the button when isqudao is set. Code 8 changes only the text, and
     * unknown codes get the start label.
     */
    public static void applyProgressState(int status, float percent, ItemProgress itemProgress, AppInfo entry) {
        if (entry.isIsh5()) {
            itemProgress.setText("\u542F\u52A8");
        } else {
            if (1 == status) {
                itemProgress.setProgress(percent);
                if (percent > 0) {
                    itemProgress.setText(App.getAppContext().getResources().getString(R.string.download_continue));
                } else {
                    itemProgress.setText(App.getAppContext().getResources().getString(R.string.download_start));
                }
            } else if (6 == status) {
                itemProgress.setProgress(percent);
                itemProgress.setText("\u7B49\u5F85..");
            } else if (3 == status) {
                itemProgress.setProgress(percent);
            } else if (2 == status) {
                itemProgress.setProgress(percent);
                itemProgress.setText("\u7EE7\u7EED");
            } else if (9 == status) {
                itemProgress.setProgress(percent);
                itemProgress.setText("\u5931\u8D25");
            } else if (4 == status) {
                itemProgress.setProgress(percent);
                itemProgress.setProgress(100.0F);
                itemProgress.setText(App.getAppContext().getResources().getString(R.string.download_install));
            } else if (7 == status) {
                itemProgress.setProgress(percent);
                itemProgress.setText("\u66F4\u65B0");
            } else if (5 == status) {
                if (entry.isIsqudao()) {
                    itemProgress.setText("\u5DF2\u5B8C\u6210");
                    itemProgress.setEnabled(false);
                } else {
                    itemProgress.setText("\u542F\u52A8");
                    itemProgress.setEnabled(true);
                }
            } else if (8 == status) {
                itemProgress.setText("\u89E3\u538B\u4E2D");
            } else {
                itemProgress.setProgress(percent);
                itemProgress.setText(App.getAppContext().getResources().getString(R.string.download_start));
            }
        }
    }

    /**
     * Shows a plugin install dialog that neither the back key nor an outside touch can cancel. A
     * missing moniqileixing shows a toast, but the dialog is still built. Nothing is shown when
     * the context is an Activity that is finishing. The dialog is registered with EventBusUtil
     * after show, and its dismiss listener is given the dialog. One of two prompt formats is
     * chosen, both with moniqileixing substituted: the first when exts is non-empty or isEmuUpdate
     * is set.
     */
    public static void showPluginInstallDialog(final AppInfo entry, final Context view, final String savePath) {
        if (TextUtils.isEmpty(entry.getMoniqileixing())) {
            CustomToast.showLong(App.getAppContext(), "\u63D2\u4EF6\u5305\u540D\u4E22\u5931\uFF0C\u8BF7\u68C0\u67E5");
        }
        final PlugnDialog dialog = new PlugnDialog(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (view instanceof Activity && ((Activity) view).isFinishing()) {
            return;
        }
        dialog.show();
        EventBusUtil.addIfAbsent(dialog);
        if ((entry.getExts() != null && entry.getExts().length() > 0) || entry.isEmuUpdate()) {
            dialog.setupDialog(String.format("\u662F\u5426\u5B89\u88C5\u6700\u65B0\u7248%s\u63D2\u4EF6",
                            entry.getMoniqileixing()),
                    entry.getMoniqiurl(), savePath, entry.getMoniqibaoming(), entry);
        } else {
            dialog.setupDialog(String.format("\u8FD0\u884C\u6E38\u620F\u9700\u8981\u5B89\u88C5%s\u63D2\u4EF6",
                            entry.getMoniqileixing()),
                    entry.getMoniqiurl(), savePath, entry.getMoniqibaoming(), entry);
        }

        dialog.setOnDismissListener(new PlugnDismissListener(dialog));
    }

    /**
     * Builds the same dialog, but always uses the second prompt format. It passes
     * pluginInstallListener to the dialog and handles dismissal with PlugnDismissHandler instead.
     */
    public static void showPluginInstallDialogWithCallback(final AppInfo entry, final Context view, final String savePath,
            final SuccessCallback pluginInstallListener) {
        if (TextUtils.isEmpty(entry.getMoniqileixing())) {
            CustomToast.showLong(App.getAppContext(), "\u63D2\u4EF6\u5305\u540D\u4E22\u5931\uFF0C\u8BF7\u68C0\u67E5");
        }
        final PlugnDialog dialog = new PlugnDialog(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (view instanceof Activity && ((Activity) view).isFinishing()) {
            return;
        }
        dialog.show();
        EventBusUtil.addIfAbsent(dialog);
        dialog.setupDialog(String.format("\u8FD0\u884C\u6E38\u620F\u9700\u8981\u5B89\u88C5%s\u63D2\u4EF6",
                        entry.getMoniqileixing()),
                entry.getMoniqiurl(), savePath, entry.getMoniqibaoming(), entry);
        dialog.setListener(pluginInstallListener);
        dialog.setOnDismissListener(new PlugnDismissHandler(dialog));
    }

    /**
     * The record's downurl holds the local install path, not the remote URL, and moniqibaoming is
     * its package name. The file itself is fetched from moniqiurl into baseInstallPath.
     */
    public static void downloadPlugin(AppInfo entry, String baseInstallPath, Context view) {
        DownloadInfo plugDown = new DownloadInfo();
        plugDown.setDownurl(baseInstallPath);
        plugDown.setPackageName(entry.getMoniqibaoming());
        DownloadHelper.downloadFromInfo(entry.getMoniqiurl(), baseInstallPath, plugDown);
    }

    /**
     * Styles the button, then labels it. Codes 5, 8 and 4, and any H5 entry, take the end text
     * colour and the complete background; all others get blue text and the normal background. A
     * background is replaced only when its constant state differs, so repeated refreshes keep it.
     * The fill is cleared to 0 when switching to complete. applyProgressState runs last and may
     * set the fill again, for example code 4 back to 100.
     */
    public static void updateProgressStyle(int status, float percent, ItemProgress pb, AppInfo itemData) {

        if (5 == status || 8 == status || itemData.isIsh5() || 4 == status) {
            pb.setFontColor(App.getAppContext().getResources().getColor(R.color.item_progress_end_text_color));
            if (!pb.getBackground().getConstantState().equals(completeBackground.getConstantState())) {
                pb.setProgress(0);
                pb.setBackground(completeBackground);
            }

        } else {
            pb.setFontColor(App.getAppContext().getResources().getColor(R.color.blue));
            if (!pb.getBackground().getConstantState().equals(normalBackground.getConstantState())) {
                pb.setBackground(normalBackground);
            }
        }
        applyProgressState(status, percent, pb, itemData);
    }

    /**
     * Returns a percentage with one decimal, truncated rather than rounded. For example, total
     * 2000 and current 333 give 333 * 1000 / 2000 = 166 in long arithmetic, then 16.6. A total of
     * -1 or a current of 0 returns 0.
     */
    public static float calculatePercent(long total, long current) {
        if (total == -1)
            return 0;

        if (current == 0)
            return 0;

        return ((float) ((int) (current * 1000 / total))) / 10;
    }


    /**
     * Needs a non-empty rom path; otherwise it shows a toast and stops. It stamps startTime with
     * the current milliseconds and saves the entry before launching. The launcher receives the
     * context, ROOT_DIR_EMU_N64/<sourceurl>/<sourceurl> with no extension, and moniqibaoming.
     */
    public static void startEmuPlugin(final AppInfo mApkInfo, Context mContext) {

        Log.d("lytest", "startEmuPluginstartEmuPlugin");
        if (TextUtils.isEmpty(mApkInfo.getRomPath())) {
            CustomToast.showLong(mContext, "\u6587\u4EF6\u51FA\u9519\u6216\u8005\u4E22\u5931,\u65E0\u6CD5\u542F\u52A8.");
            return;
        }
        mApkInfo.startTime = String.valueOf(System.currentTimeMillis());
        AppInfoDaoHelper.getInstance().saveApp(mApkInfo);

        try {
            // The emulator type names the launcher method on EmunUtils
            Class styleClass = Class.forName("com.zallalio.fbagame.util.EmunUtils");
            // This needs an accessible no-argument constructor and a public method named after
            // moniqileixing that takes (Context, String, String). A missing class or method, or an
            // exception thrown inside the launcher, is caught below, logged and shown as a toast.
            Object obj = styleClass.newInstance();
            Method md = styleClass.getMethod(mApkInfo.getMoniqileixing(), Context.class, String.class, String.class);
            md.invoke(obj, mContext, Environment.getExternalStorageDirectory()
                            + File.separator + Constants.ROOT_DIR_EMU_N64 + File.separator + mApkInfo.getSourceurl() + File.separator
                            + mApkInfo.getSourceurl(),
                    mApkInfo.getMoniqibaoming());
        } catch (Exception e) {
            Log.d("lytest", e.toString());
            e.printStackTrace();
            CustomToast.showLong(mContext, "\u6587\u4EF6\u51FA\u9519\u6216\u8005\u4E22\u5931,\u65E0\u6CD5\u542F\u52A8.");
        }
    }

    /**
     * Returns true only when the path resolves to a location below the public OEM_jieji_game
     * directory.
     */
    private static boolean isInGameDir(String path) {
        return isWithin(Environment.getExternalStoragePublicDirectory("OEM_jieji_game"), new File(path));
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved first. Appending the
     * separator keeps a sibling such as OEM_jieji_game2/x from passing a plain prefix test, and
     * makes a target equal to base return false. An IOException while resolving counts as outside.
     */
    private static boolean isWithin(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


}
