/*
 * Shows a list of rooms in a RecyclerView, one row per entry of dataList. Each row has the host
 * name, game title, player count, room number, a lock icon for password rooms, circular avatars
 * for the host and the first guest, and a timer seeded with the room's age. onCreateViewHolder
 * inflates room_list_item, and the ViewHolder looks up the child views once. onBindViewHolder then
 * fills them from the entry at the bound position and attaches a RoomListItemClick built from this
 * adapter and that position. The adapter keeps the caller's list reference, so a caller that
 * changes that list must notify the adapter to refresh rows.
 */
package com.zallalio.fbagame.activity.qualeza.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zallalio.fbagame.R;
import app.room.adapter.RoomListItemClick;
import com.zallalio.fbagame.activity.qualeza.model.RoomListBean;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.view.CircleImageView;
import com.zallalio.fbagame.view.TimerTextView;


import java.util.ArrayList;
import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.ViewHolder> {

    /**
     * Used only as the inflater context; the Glide loads use App.getAppContext() instead.
     */
    public Activity activity;
    /**
     * The constructor overwrites this with the caller's list; passing null makes getItemCount
     * throw NullPointerException.
     */
    public List<RoomListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Null until setClickListener is called; code outside can read it through the static
     * getClickListener.
     */
    public ItemClickListener clickListener;
    public String keyword;

    public RoomListAdapter(Activity activity, List<RoomListBean.DataBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }


    public static ItemClickListener getClickListener(RoomListAdapter adapter) {
        return adapter.clickListener;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout params resolve against it.
        return new RoomListAdapter.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.room_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception below, such as a position past the list end, is swallowed. The row then
        // keeps whatever the recycled holder last showed, but its click handler is cleared.
        if (holder instanceof ViewHolder) {
            try {
                // The "" + prefix turns a null username into the text "null" instead of throwing.
                holder.userName.setText("" + dataList.get(position).getUsername());

                holder.gameName.setText("" + dataList.get(position).getTitle());

                // The count adds one for the host to the guests in roominfo: a null list shows
                // "1人", and three guests show "4人".
                if (dataList.get(position).getRoominfo() == null) {
                    holder.peopleNumber.setText(1 + "人");
                } else {
                    holder.peopleNumber.setText((dataList.get(position).getRoominfo().size() + 1) + "人");
                }

                holder.roomNumber.setText("房间号:" + dataList.get(position).getRoomid());

                // Only the exact string "1" shows the lock; a null ispwd hides it.
                if ("1".equals(dataList.get(position).getIspwd())) {
                    holder.lockIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.lockIcon.setVisibility(View.GONE);
                }

                // RESOURCE caches the cropped result on disk, and game_icon shows while loading
                // and when the load fails.
                Glide.with(App.getAppContext())
                        .load("" + dataList.get(position).getLogo())
                        .apply(new RequestOptions().transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.game_icon).error(R.drawable.game_icon))
                        .into(holder.headBg);

                // Loading "" for an empty or null guest list still issues a request, which
                // replaces any avatar left from a recycled row with the vacancy drawable; only the
                // first guest's logo is ever shown.
                if (dataList.get(position).getRoominfo() == null || dataList.get(position).getRoominfo().size() < 1) {
                    Glide.with(App.getAppContext())
                            .load("")
                            .apply(new RequestOptions().transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.vacancy).error(R.drawable.vacancy))
                            .into(holder.clientHeadBg);
                } else {
                    Glide.with(App.getAppContext())
                            .load("" + dataList.get(position).getRoominfo().get(0).getLogo())
                            .apply(new RequestOptions().transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.game_icon).error(R.drawable.game_icon))
                            .into(holder.clientHeadBg);
                }

                // 房间创建至今的秒数
                holder.timeView.setTime((int) ((System.currentTimeMillis() / 1000) - (dataList.get(position).getAddtime())));

                // Each bind makes a new listener that captures this position, so the position it
                // holds stays current only until items move without a rebind.
                holder.itemLayout.setOnClickListener(new RoomListItemClick(this, position));

            } catch (Exception e) {
                holder.itemLayout.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Non-static, so each holder keeps a reference to its adapter; the casts throw
     * ClassCastException when a view in room_list_item has a different type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView gameName, userName, peopleNumber, roomNumber;
        public CircleImageView headBg, clientHeadBg;
        public TimerTextView timeView;
        public RelativeLayout itemLayout;
        public ImageView lockIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            gameName = (TextView) itemView.findViewById(R.id.game_name);
            userName = (TextView) itemView.findViewById(R.id.userName_tv);
            peopleNumber = (TextView) itemView.findViewById(R.id.people_number_tv);
            roomNumber = (TextView) itemView.findViewById(R.id.room_number_tv);
            headBg = (CircleImageView) itemView.findViewById(R.id.head_bg);
            clientHeadBg = (CircleImageView) itemView.findViewById(R.id.client_head_bg);
            timeView = (TimerTextView) itemView.findViewById(R.id.time_tv);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_rl);
            lockIcon = (ImageView) itemView.findViewById(R.id.lock_iv);
        }
    }
}
