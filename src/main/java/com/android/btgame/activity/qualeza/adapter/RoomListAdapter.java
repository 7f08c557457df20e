/*
 * Fills a RecyclerView with RoomListBean.DataBean rooms, one room_list_item row each.
 * onCreateViewHolder inflates a row and ViewHolder caches its views. onBindViewHolder writes the
 * host's name, the game title, the number of people, the room number, a lock icon, the host and
 * first member logos and the elapsed time, and attaches a click handler. Clicks are passed by
 * position to the ItemClickListener set through setItemClickListener.
 */
package com.android.btgame.activity.qualeza.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.activity.qualeza.model.RoomListBean;
import com.android.btgame.app.App;
import com.android.btgame.view.CircleImageView;
import com.android.btgame.view.TimerTextView;

import d.g.a.c.b.p;
import d.g.a.c.j_2;
import d.g.a.c_2;
import d.g.a.g.g_2;

import java.util.ArrayList;
import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.ViewHolder> {
    public String           keyword;
    public ItemClickListener itemClickListener;

    public Activity               activity;
    /**
     * The constructor stores the caller's list reference in place of this default, so the caller
     * and the adapter share one list. It must not be null, since getItemCount calls size on it.
     */
    public List<RoomListBean.DataBean> rooms = new ArrayList<>();

    public RoomListAdapter(Activity activity, List<RoomListBean.DataBean> rooms) {
        this.activity = activity;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.room_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void setKeyword(String keyword) {
        this.keyword   = keyword;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // Any exception while binding is dropped, so the row keeps whatever the steps before
            // the failure had set.
            try {
                // Concatenating with "" makes a null field show as the text "null" rather than
                // throw.
                holder.userNameText.setText("" + (rooms.get(position).getUsername()));
                holder.gameNameText.setText("" + (rooms.get(position).getTitle()));
                if (rooms.get(position).getRoominfo() == null) {
                    holder.peopleNumberText.setText("1\u4eba");
                } else {
                    // The host counts as one on top of the members in roominfo: two entries give 2
                    // + 1 = 3 before the suffix. An empty list gives 1, the same as a null one.
                    holder.peopleNumberText.setText(rooms.get(position).getRoominfo().size() + 1 + "\u4eba");
                }
                holder.roomNumberText.setText("\u623f\u95f4\u53f7:" + rooms.get(position).getRoomid());
                // A null ispwd is shown as an unlocked room.
                if ("1".equals(rooms.get(position).getIspwd())) {
                    holder.lockImage.setVisibility(View.VISIBLE);
                } else {
                    holder.lockImage.setVisibility(View.GONE);
                }
                c_2.f(App.getInstance()).load("" + (rooms.get(position).getLogo()))
                        .a(new g_2().a(new j_2[]{new d.g.a.c.d.a.j_2()}).a(p.d).h(R.drawable.game_icon).c(R.drawable.game_icon)).a(holder.headImage);

                // The second head shows only the first member's logo. With no members, an empty
                // address is passed to load together with the vacancy drawable.
                if (rooms.get(position).getRoominfo() != null && rooms.get(position).getRoominfo().size() >= 1) {
                    c_2.f(App.getInstance()).load("" + (rooms.get(position).getRoominfo().get(0).getLogo()))
                            .a(new g_2().a(new j_2[]{new d.g.a.c.d.a.j_2()}).a(p.d).h(R.drawable.game_icon).c(R.drawable.game_icon)).a(holder.clientHeadImage);
                } else {
                    c_2.f(App.getInstance()).load("")
                            .a(new g_2().a(new j_2[]{new d.g.a.c.d.a.j_2()}).a(p.d).h(R.drawable.vacancy).c(R.drawable.vacancy)).a(holder.clientHeadImage);
                }
                // addtime is treated as seconds since the epoch. With the current time at
                // 1,000,100 s and addtime at 1,000,000, the timer gets 100 seconds.
                holder.timerText.setTime((int) (System.currentTimeMillis() / 1000 - rooms.get(position).getAddtime()));
                // A new handler is set on each bind and keeps the position from that bind, which
                // is what onItemClick receives.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks up the row's views once, when the row is inflated, so binding only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView headImage;
        public CircleImageView clientHeadImage;
        public RelativeLayout  itemLayout;
        public ImageView       lockImage;
        public TextView        gameNameText;
        public TextView        userNameText;
        public TextView        peopleNumberText;
        public TextView        roomNumberText;
        public TimerTextView   timerText;

        public ViewHolder(View view) {
            super(view);
            gameNameText = (TextView) view.findViewById(R.id.game_name);
            userNameText = (TextView) view.findViewById(R.id.userName_tv);
            peopleNumberText = (TextView) view.findViewById(R.id.people_number_tv);
            roomNumberText = (TextView) view.findViewById(R.id.room_number_tv);
            headImage = (CircleImageView) view.findViewById(R.id.head_bg);
            clientHeadImage = (CircleImageView) view.findViewById(R.id.client_head_bg);
            timerText = (TimerTextView) view.findViewById(R.id.time_tv);
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_rl);
            lockImage = (ImageView) view.findViewById(R.id.lock_iv);
        }
    }

    /**
     * Receives the position of the clicked row in rooms.
     */
    public interface ItemClickListener {
        public void onItemClick(int pos);
    }
}
