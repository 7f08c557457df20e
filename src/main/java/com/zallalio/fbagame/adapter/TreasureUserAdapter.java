/*
 * Lists treasure records in a RecyclerView, showing each entry's remarks with a leading plus sign
 * and its add time. The holder looks up its two text views once, and onBindViewHolder fills them
 * from the list kept by reference.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.TreasureUserList;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 领珠记录适配器
 * </pre>
 */

public class TreasureUserAdapter extends RecyclerView.Adapter<TreasureUserAdapter.ViewHolder> {

    public Activity activity;
    public ArrayList<TreasureUserList.DataBean> data;

    public TreasureUserAdapter(Activity activity, ArrayList<TreasureUserList.DataBean> data) {
        this.activity = activity;
        this.data = data;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TreasureUserList.DataBean bean = data.get(position);
        // Remarks are shown as given with "+" in front, so a remarks value of 5 displays as +5; no
        // number check is made.
        holder.num.setText("+" + bean.getRemarks());
        holder.time.setText(bean.getAddtime());
    }

    @Override
    public int getItemCount() {

        // The list must be non-null, since its size is read without a check.
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.treasure_user_list_item, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView num;
        public TextView time;
        public ViewHolder(View itemView) {
            super(itemView);
            num = (TextView) itemView.findViewById(R.id.tv_treasure_num);
            time = (TextView) itemView.findViewById(R.id.tv_treasure_time);
        }
    }
}
