/*
 * Handles the app-brief reply when joining a room: it stores the brief, parses its JSON list into
 * an AppInfo, updates that record's status through the room list's DAO helper, and launches or
 * downloads the game. Every path that stops short hides the loading dialog, and a failed request
 * also shows a long failure toast.
 */
package app.qualeza.callbacks;

import android.text.TextUtils;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.AppBrief;

import app.data.JsonUtils;
import app.download.CustomToast;
import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;

public class AppBriefCallback extends HttpCallback<AppBrief> {
    public final RoomListUI roomList;
    public AppBriefCallback(RoomListUI roomList) { this.roomList = roomList; }
    @Override
    public void onSuccess(AppBrief brief) {
        if (brief != null) {
            roomList.setAppBrief(brief);
            // A zero status or an empty list falls through to hiding the loading dialog, since
            // there is no app record to parse.
            if (roomList.getAppBrief() != null && roomList.getAppBrief().status != 0 && !TextUtils.isEmpty(roomList.getAppBrief().list)) {
                AppInfo info = JsonUtils.fromJson(roomList.getAppBrief().list, AppInfo.class);
                if (info != null) {
                    info.setIsEmu(info.isEmu());
                    GameLaunchHelper.updateAppStatus(info, roomList.getAppInfoDaoHelper());
                    roomList.setAppInfo(info);
                    // The target is the download URL for an emulator entry; otherwise it is the
                    // download URL, or the id when that URL is empty. Only a non-empty target on a
                    // non-H5 app is launched or downloaded.
                    if (!TextUtils.isEmpty(roomList.getAppInfo().isEmu() ? roomList.getAppInfo().getDownurl() : !TextUtils.isEmpty(roomList.getAppInfo().getDownurl()) ? roomList.getAppInfo().getDownurl() : roomList.getAppInfo().getId()) && !roomList.getAppInfo().isH5()) {
                        roomList.triggerLaunchOrDownload(roomList.getAppInfo());
                    } else {
                        roomList.getLoadingDialog().hide();
                    }
                } else {
                    roomList.getLoadingDialog().hide();
                }
            } else {
                roomList.getLoadingDialog().hide();
            }
        } else {
            roomList.getLoadingDialog().hide();
        }
    }

    @Override
    public void onFailure(String msg) {
        roomList.getLoadingDialog().hide();
        CustomToast.showLong(roomList, "加入失败");
    }

}
