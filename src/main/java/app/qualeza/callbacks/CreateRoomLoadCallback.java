/*
 * Handles each room-list poll response for the create-room screen and starts the refresh timer
 * again afterwards. Status "1" with at least one room updates the stored count and the main avatar
 * and name from the first room. The second seat is shown or hidden depending on whether roominfo
 * has an entry, and the started flag is set to match. When the room reports isstart "1" the
 * refresh timer is cancelled, and a non-creator that is ready clears its ready flag and starts the
 * game view helper. An empty room list closes the screen.
 */
package app.qualeza.callbacks;

import android.util.Log;
import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.activity.qualeza.model.RoomListBean;
import com.zallalio.fbagame.app.App;

import app.net.api.HttpCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class CreateRoomLoadCallback extends HttpCallback<RoomListBean> {
    public final CreateRoomUI roomUi;
    public CreateRoomLoadCallback(CreateRoomUI ui) {
        this.roomUi= ui;
    }

    /**
     * Any exception thrown inside the try is caught and logged, but the refresh timer is still restarted
     * after it.
     */
    public void onSuccess(RoomListBean data) {
        try {
            // A null response or any status other than "1" leaves the UI untouched, and a null
            // status throws and is caught below.
            if (data != null && data.getStatus().equals("1")) {
                if (data.getData().size() > 0) {
                    CreateRoomUI.setCount(roomUi, data.getData().get(0).getVsnum());
                    Glide.with(App.getAppContext()).load(data.getData().get(0).getLogo())
                            .apply(new RequestOptions().transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.game_icon))
                            .into(CreateRoomUI.getServiceHead(roomUi));
                    CreateRoomUI.getNickNameTv(roomUi).setText(data.getData().get(0).getUsername());
                    // One or more roominfo entries fill the second seat. For example, roominfo of
                    // size 1 sets the started flag to true and shows that entry's logo and name.
                    if (data.getData().get(0).getRoominfo() != null && data.getData().get(0).getRoominfo().size() >= 1) {
                        CreateRoomUI.setGameStarted(roomUi, true);
                        CreateRoomUI.getVacancyBg(roomUi).setVisibility(View.VISIBLE);
                        CreateRoomUI.getClientRl(roomUi).setVisibility(View.VISIBLE);
                        Glide.with(App.getAppContext()).load(""+data.getData().get(0).getRoominfo().get(0).getLogo())
                                .apply(new RequestOptions().transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.game_icon))
                                .into(CreateRoomUI.getVacancyAvatar(roomUi));

                        CreateRoomUI.getClientNameTv(roomUi).setText(""+data.getData().get(0).getRoominfo().get(0).getUsername());
                    } else {
                        CreateRoomUI.setGameStarted(roomUi, false);
                        CreateRoomUI.getVacancyBg(roomUi).setVisibility(View.GONE);
                        CreateRoomUI.getClientRl(roomUi).setVisibility(View.GONE);
                        Glide.with(App.getAppContext()).load("")
                                .apply(new RequestOptions().transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.vacancy).error(R.drawable.vacancy))
                                .into(CreateRoomUI.getVacancyAvatar(roomUi));
                    }
                    // isstart is compared with equals, so a null value throws and is caught. The
                    // ready flag is cleared before start(), so a later poll that still reports "1"
                    // does not start the helper again.
                    if(data.getData().get(0).getIsstart().equals("1"))
                    {
                        if(CreateRoomUI.getRefreshTimer(roomUi)!=null) {
                            CreateRoomUI.getRefreshTimer(roomUi).cancel();
                        }
                       if(!CreateRoomUI.getType(roomUi).equals("create")){
                           if(CreateRoomUI.isReady(roomUi)) {
                               CreateRoomUI.setReady(roomUi, false);
                               if (CreateRoomUI.getGameViewHelper(roomUi) != null) {
                                   CreateRoomUI.getGameViewHelper(roomUi).start();
                               }

                           }
                       }
                    }
                } else {
                    // An empty list closes the screen, and the refresh timer is still started
                    // below.
                    roomUi.finish();
                }

            }
        } catch (Exception e) {
            Log.e("CreateRoomLoadCallback", "Failed to apply room list response", e);
        }
        roomUi.startRefeshTimer();
    }

    public void onFailure(String errMsg) {
        // A failed request only starts the timer again, so polling goes on without any message to
        // the user.
        roomUi.startRefeshTimer();
    }


}
