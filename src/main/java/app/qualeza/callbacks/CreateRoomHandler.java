/*
 * Dispatches messages posted to the create-room screen's handler by their what code, turning each
 * into a UI or launch action on the shared CreateRoomUI. The codes are tested with separate if
 * statements rather than else-if, but because the codes differ each message runs only the block
 * for its own code. Codes 1 and 2 redraw the two seats from the player list, 4374 re-queries the
 * room, 4377 and 21 pass data to other components as broadcasts, and 276 and 4370 lead toward
 * starting the game.
 */
package app.qualeza.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.app.App;

import app.data.AppPrefs;
import app.download.CustomToast;
import app.download.GameLaunchHelper;
import app.download.GameStarter;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;

public class CreateRoomHandler extends Handler {
    public final CreateRoomUI roomUi;
    public CreateRoomHandler(CreateRoomUI ui) {
        this.roomUi= ui;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what==11)
        {
            CustomToast.showLong(roomUi,"\u4e0d\u540c\u7c7b\u578b\u7684\u6e38\u620f\u4e0d\u80fd\u52a0\u5165\u6b64\u4e3b\u673a");
        }
        if (msg.what == 4401) {
            // hide() keeps the dialog instance attached to its window, unlike dismiss().
            CreateRoomUI.getLoadingDialog(roomUi).hide();
        }
        if (msg.what == 4370) {

            // The session key is set from the room IP before the game view helper starts, and the
            // start is skipped when no helper exists.
            CreateRoomUI.setSessionKey(roomUi, CreateRoomUI.getIp(roomUi));
            if (CreateRoomUI.getGameViewHelper(roomUi) != null) {
                CreateRoomUI.getGameViewHelper(roomUi).start();
            }
        }
        if (msg.what == 276) {

            // Marks the game as started in preferences, starts the game session against the room
            // IP, then launches the core with the screen's library path, game path and pad value.
            AppPrefs.setStartGameState(roomUi,"start_game_state");
            GameStarter.startGame(roomUi, CreateRoomUI.getIp(roomUi),true,true, AppPrefs.getUnionId(roomUi.activity));

            String libPath = CreateRoomUI.getLibPath(roomUi);
            String gamePath = CreateRoomUI.getGamePath(roomUi);
            GameLaunchHelper.launchLibretroCore(libPath, gamePath, roomUi, CreateRoomUI.getPad(roomUi), "");
        }
        if (msg.what == 277) {
            CustomToast.showLong(roomUi,"\u5f53\u524d\u7f51\u7edc\u548c\u4e3b\u673a\u4e0d\u5728\u540c\u4e00\u7f51\u7edc\u4e0b\uff0c\u8bf7\u68c0\u6d4b\u7f51\u7edc\uff01~~");
        }
        // The redraw runs only for a non-empty player list. Index 0 fills the main avatar and
        // nickname, and index 1 fills the second seat. For example, with 1 player the second seat
        // is hidden and its avatar is reset to the vacancy drawable, and with 3 players only index
        // 1 is shown in the second seat.
        if (msg.what == 1 || msg.what == 2) {
            try {
                if(CreateRoomUI.getPlayerBeans(roomUi).size()>0) {
                    if (CreateRoomUI.getPlayerBeans(roomUi).size() >= 2) {
                        CreateRoomUI.getVacancyBg(roomUi).setVisibility(View.VISIBLE);
                        CreateRoomUI.getClientRl(roomUi).setVisibility(View.VISIBLE);
                        // Concatenating with "" converts the value to a String, so a null head
                        // becomes the text "null" rather than a null model.
                        Glide.with(App.getAppContext()).load(""+CreateRoomUI.getPlayerBeans(roomUi).get(1).getData().getHead())
                                .apply(new RequestOptions().transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.game_icon))
                                .into(CreateRoomUI.getVacancyAvatar(roomUi));

                        CreateRoomUI.getClientNameTv(roomUi).setText(""+CreateRoomUI.getPlayerBeans(roomUi).get(1).getData().getUserNama());
                    } else {
                        CreateRoomUI.getVacancyBg(roomUi).setVisibility(View.GONE);
                        CreateRoomUI.getClientRl(roomUi).setVisibility(View.GONE);
                        // Loading an empty string makes Glide fall back to the vacancy drawable,
                        // which is set as both placeholder and error image.
                        Glide.with(App.getAppContext()).load("")
                                .apply(new RequestOptions().transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.vacancy).error(R.drawable.vacancy))
                                .into(CreateRoomUI.getVacancyAvatar(roomUi));
                    }
                    Glide.with(App.getAppContext()).load(""+CreateRoomUI.getPlayerBeans(roomUi).get(0).getData().getHead())
                            .apply(new RequestOptions().transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.game_icon))
                            .into(CreateRoomUI.getServiceHead(roomUi));
                    CreateRoomUI.getNickNameTv(roomUi).setText(""+CreateRoomUI.getPlayerBeans(roomUi).get(0).getData().getUserNama());
                }

            } catch (Exception e) {
                // Any exception while reading the list or its beans, such as a null data object,
                // is logged and the remaining seat updates are skipped.
                Log.e("CreateRoomHandler", "seat redraw failed", e);
            }
        }
        if (msg.what == 17) {
            CustomToast.showLong(roomUi, "\u623f\u95f4\u5df2\u88ab\u89e3\u9664~~\uff01");
            roomUi.finish();
        }
        if (msg.what == 4374) {
            // Posted on every tick by CreateRoomTimerTask, so runQueryRoom runs on the thread
            // whose Looper this handler was created on, not on the timer thread.
            CreateRoomUI.runQueryRoom(roomUi);
        }
        if (msg.what == 274) {
            if (CreateRoomUI.getGameViewHelper(roomUi) != null) {
                CreateRoomUI.getGameViewHelper(roomUi).start();
            }
        }
        if (msg.what == 4376) {
        }

        if (msg.what == 4377) {
            try {
                // msg.obj must hold a JSON string whose poskey value is forwarded in a broadcast.
                // A null obj or malformed JSON is caught and only logged.
                JSONObject json = JSON.parseObject(msg.obj.toString());
                String intro = json.getString("poskey");
                Intent users = new Intent();
                users.putExtra("poskey", intro);
                users.setAction("android.net.test.fd.action");
                roomUi.sendBroadcast(users);
            } catch (Exception e) {
                Log.e("edeeee", "eeeeeeeeee");
            }
        }
        if (msg.what == 21) {
            Intent users = new Intent();
            // The head list is cast to Serializable so it can be stored as an extra. The type is
            // "master" when the screen was opened with type "create" and "slave" otherwise, and
            // vsnum carries the stored count.
            users.putExtra("user_head_list", (Serializable) CreateRoomUI.getAmList(roomUi));
            if(CreateRoomUI.getType(roomUi).equals("create")) {
                users.putExtra("type", "master");
            }else {
                users.putExtra("type","slave");
            }
            users.putExtra("vsnum", CreateRoomUI.getCount(roomUi));
            users.setAction("android.net.head.list.action");
            roomUi.sendBroadcast(users);
        }
    }
}
