/*
 * Lists cash options by name and remark and tracks a selected position that outside code updates
 * through setSelectedPosition or the static updateSelectedPosition. Each row's root layout gets a
 * CashItemClickListener carrying the adapter, the bound position and the holder. The static
 * accessors expose the activity, the items and the last RecyclerView parent to code outside the
 * adapter. grayOutChildren gives every row currently attached to a given parent the gray
 * background.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.CashListBean;

import app.home.listener.CashItemClickListener;

import java.util.ArrayList;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.ViewHolder> {

    public Activity activity;
    public ArrayList<CashListBean.DataBean> items;
    /**
     * Defaults to 0. The adapter never reads it when binding, so it only matters to code that asks
     * for it.
     */
    public int selectedPosition;
    /**
     * Overwritten on every onCreateViewHolder, so it holds the parent from the latest call and is
     * null until the first row is created.
     */
    public ViewGroup parent;

    public CashAdapter(Activity context, ArrayList<CashListBean.DataBean> items) {
        activity = context;
        this.items = items;
    }

    public static int updateSelectedPosition(CashAdapter adapter, int position) {
        adapter.selectedPosition = position;
        return position;
    }

    public static ViewGroup getParent(CashAdapter adapter) {
        return adapter.parent;
    }

    public static Activity getActivity(CashAdapter adapter) {
        return adapter.activity;
    }

    public static ArrayList<CashListBean.DataBean> getItems(CashAdapter adapter) {
        return adapter.items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).getName());
        holder.hintView.setText(items.get(position).getRemarks());
        holder.rootLayout.setOnClickListener(new CashItemClickListener(this,position,holder));
    }

    /**
     * Works only on a ViewGroup, since any other view throws ClassCastException. It touches only
     * direct children, i.e. the rows currently attached, not detached recycled ones.
     */
    public void grayOutChildren(View parent) {
        for(int i = 0;i < ((ViewGroup)parent).getChildCount();i++) {
            View child = ((ViewGroup)parent).getChildAt(i);
            child.setBackground(activity.getResources().getDrawable(R.drawable.cash_gray));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout rootLayout;
        public TextView hintView, nameView;
        public ViewHolder(final View itemView){
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_cash);
            hintView = (TextView) itemView.findViewById(R.id.tv_cash_hint);
            nameView = (TextView) itemView.findViewById(R.id.tv_cash_name);
        }
    }
}
