/*
 * Starts joining the tapped room. It registers the network broadcast receiver if needed and stops
 * any running N2N edge service, then checks the room is not full. It copies the room's details
 * into the room list and, when the room's game matches the current game id, asks for a password or
 * starts the VPN service; a different game requests room info instead.
 */
package app.qualeza.callbacks;

import android.content.IntentFilter;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.activity.qualeza.adapter.RoomListAdapter;

import app.download.CustomToast;

import wang.switchy.hin2n.model.EdgeStatus;
import wang.switchy.hin2n.service.N2NService;

public class RoomItemClickListener implements RoomListAdapter.ItemClickListener {
    public final RoomListUI roomList;

    public RoomItemClickListener(RoomListUI roomList) {
        this.roomList = roomList;
    }

    @Override
    public void onItemClick(int position) {
        EdgeStatus.RunningStatus status;
        // The receiver is created and registered once, then reused on later taps.
        if (roomList.getReceiver() == null) {
            roomList.setReceiver(roomList.new NetBroadcastReceiver());
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.head.sendData");
            intentFilter.addAction("android.nat.poistion.action");
            roomList.registerReceiver(roomList.getReceiver(), intentFilter);
        }
        // With no service instance the status counts as disconnected, so nothing is stopped.
        if (N2NService.INSTANCE == null) {
            status = EdgeStatus.RunningStatus.DISCONNECT;
        } else {
            status = N2NService.INSTANCE.getCurrentStatus();
        }
        // Any status other than disconnected or failed stops the running edge before a new join
        // begins.
        if (N2NService.INSTANCE != null && status != EdgeStatus.RunningStatus.DISCONNECT
                && status != EdgeStatus.RunningStatus.FAILED) {
            N2NService.INSTANCE.stop();
        }
        // An empty list returns here, after the receiver and service steps, so the position never
        // indexes an empty list.
        if (roomList.getRoomList().size() <= 0) {
            return;
        }
        roomList.setStartPending(true);
        // A room counts as full once its info holds five or more entries; a null info list counts
        // as not full.
        if (roomList.getRoomList().get(position).getRoominfo() == null || roomList.getRoomList().get(position).getRoominfo().size() < 5) {
            roomList.stopRoomRefreshTimer();
            roomList.setVsNum(roomList.getRoomList().get(position).getVsnum());
            roomList.setCurrentGameId(roomList.getRoomList().get(position).getGameid());
            roomList.setRoomName(roomList.getRoomList().get(position).getTitle());
            roomList.getLoadingDialog().setMessage("正在加入中");
            roomList.getLoadingDialog().show();
            roomList.setUseSelectedRoom(true);
            roomList.setRoomId(roomList.getRoomList().get(position).getRoomid());
            roomList.setSelectedIndex(position);
            roomList.setCreatingRoom(false);
            // The started flag follows isstart being "1"; both branches then show the password
            // dialog when ispwd is "1", or start the VPN service directly.
            if (roomList.getGameId().equals(roomList.getRoomList().get(position).getGameid())) {
                if (roomList.getRoomList().get(position).getIsstart().equals("1")) {
                    roomList.setGameStarted(true);
                    if ("1".equals(roomList.getRoomList().get(position).getIspwd())) {
                        roomList.getAddRoomDialog().show();
                        roomList.getAddRoomDialog().startEnterAnimation();
                    } else {
                        roomList.triggerStartVpnService();
                    }
                } else {
                    roomList.setGameStarted(false);
                    if ("1".equals(roomList.getRoomList().get(position).getIspwd())) {
                        roomList.getAddRoomDialog().show();
                        roomList.getAddRoomDialog().startEnterAnimation();
                    } else {
                        roomList.triggerStartVpnService();
                    }
                }
            } else {
                roomList.triggerRequestRoomInfo();
            }
        } else {
            CustomToast.showLong(roomList, "该房间游戏人数已满");
        }
    }
}
