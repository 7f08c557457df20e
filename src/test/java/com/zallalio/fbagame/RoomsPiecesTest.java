package com.zallalio.fbagame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zallalio.fbagame.activity.qualeza.adapter.RoomListAdapter;
import com.zallalio.fbagame.activity.qualeza.model.RoomListBean;
import com.zallalio.fbagame.view.AddRoomDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The room pieces the room jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RoomsPiecesTest {

    @Test
    public void roomPasswordDialogRefusesAnEmptyPasswordAndHandsOnAGivenOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> given = new ArrayList<>();
        AddRoomDialog dialog = new AddRoomDialog(activity);
        dialog.setTitle("加入房间");
        dialog.setListener(new AddRoomDialog.OnRoomConfirmListener() {
            public void onConfirm(String pw) {
                given.add(pw);
            }

            public void closeDialog() {
                given.add("closed");
            }
        });
        dialog.show();
        dialog.findViewById(R.id.sure_bt).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(given.isEmpty() && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.pw_ed)).setText("secret");
        dialog.findViewById(R.id.sure_bt).performClick();
        assertEquals("[secret]", given.toString());
        assertFalse(dialog.isShowing());
    }

    /** Binds the listed rooms (JSON as the room list sends it) in a RoomListAdapter and returns the first row; taps land in clicked. */
    private static View roomRow(String roomsJson, List<Integer> clicked) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<RoomListBean.DataBean> rooms = JSON.parseArray(roomsJson, RoomListBean.DataBean.class);
        RoomListAdapter adapter = new RoomListAdapter(activity, rooms);
        adapter.setClickListener(clicked::add);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(0);
    }

    @Test
    public void roomListRowShowsHostSeatsNumberAndLockAndReportsItsPosition() {
        final List<Integer> clicked = new ArrayList<>();
        View row = roomRow("[{\"roomid\":\"1001\",\"username\":\"host\",\"title\":\"KOF97\","
                + "\"ispwd\":\"1\",\"isstart\":\"0\",\"vsnum\":2,\"roominfo\":[{\"username\":\"peer\",\"logo\":\"\"}]}]", clicked);
        assertEquals("host", ((TextView) row.findViewById(R.id.userName_tv)).getText().toString());
        assertEquals("KOF97", ((TextView) row.findViewById(R.id.game_name)).getText().toString());
        assertEquals("2人", ((TextView) row.findViewById(R.id.people_number_tv)).getText().toString());
        assertEquals("房间号:1001", ((TextView) row.findViewById(R.id.room_number_tv)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.lock_iv).getVisibility());
        row.findViewById(R.id.item_rl).performClick();
        assertEquals("[0]", clicked.toString());
    }

    @Test
    public void roomListRowWithoutALockFlagShowsAnOpenRoomThatCanBeTapped() {
        final List<Integer> clicked = new ArrayList<>();
        View row = roomRow("[{\"roomid\":\"1002\",\"username\":\"host\",\"title\":\"KOF97\","
                + "\"isstart\":\"0\",\"vsnum\":2}]", clicked);
        assertEquals(View.GONE, row.findViewById(R.id.lock_iv).getVisibility());
        row.findViewById(R.id.item_rl).performClick();
        assertEquals("[0]", clicked.toString());
    }
}
