/*
 * Shows point options as buttons and keeps the chosen DataBean in selectedItem. Binding position 0
 * styles its button as selected, stores that item and reports its money to the
 * OnPointSelectedListener, so the first option is the default choice. Taps go to a
 * CashPointClickListener holding the adapter, the holder and the position. resetButtons restores
 * the unselected look on every attached row, and the static accessors and setSelectedItem share
 * the adapter's state with outside code.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.CashPointListBean;

import app.home.listener.CashPointClickListener;

import java.util.ArrayList;

public class CashPointAdapter extends RecyclerView.Adapter<CashPointAdapter.ViewHolder> {

    public ArrayList<CashPointListBean.DataBean> items;
    public ViewGroup parent;
    public OnPointSelectedListener listener;
    public Activity activity;
    /**
     * Null until position 0 is bound or setSelectedItem is called.
     */
    public CashPointListBean.DataBean selectedItem;

    public CashPointAdapter(Activity activity,ArrayList<CashPointListBean.DataBean> items,OnPointSelectedListener listener){
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public static ViewGroup getParent(CashPointAdapter adapter) {
        return adapter.parent;
    }

    public static Activity getActivity(CashPointAdapter adapter) {
        return adapter.activity;
    }

    public static ArrayList getItems(CashPointAdapter adapter) {
        return adapter.items;
    }

    public static OnPointSelectedListener getListener(CashPointAdapter adapter) {
        return adapter.listener;
    }

    public CashPointListBean.DataBean getSelectedItem() {
        return selectedItem;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static CashPointListBean.DataBean setSelectedItem(CashPointAdapter adapter, CashPointListBean.DataBean selectedItem) {
        adapter.selectedItem = selectedItem;
        return selectedItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_point_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameButton.setText(items.get(position).getName());
        // Runs on every bind of position 0, not just the first, so scrolling the first row back
        // into view reselects it and calls the listener again with its money.
        if(position == 0){
            holder.nameButton.setBackground(activity.getResources().getDrawable(R.drawable.cash_point_sel));
            holder.nameButton.setTextColor(activity.getResources().getColor(R.color.white));
            selectedItem = items.get(position);
            // The listener must be non-null, since it is called without a check.
            listener.onPointSelected(items.get(position).getMoney());
        }
        holder.nameButton.setOnClickListener(new CashPointClickListener(this,holder,position));
    }

    /**
     * Expects each direct child of the parent to be a LinearLayout whose first child is the
     * Button; any other structure throws ClassCastException.
     */
    public void resetButtons(View parent) {
        for(int i = 0;i < ((ViewGroup) parent).getChildCount(); i++){
            LinearLayout child = (LinearLayout) ((ViewGroup) parent).getChildAt(i);
            Button button = (Button)child.getChildAt(0);
            button.setBackground(activity.getResources().getDrawable(R.drawable.cash_point_unsel));
            button.setTextColor(activity.getResources().getColor(R.color.tag_dicator));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public Button nameButton;
        public ViewHolder(final View itemView){
            super(itemView);
            nameButton = (Button)itemView.findViewById(R.id.tv_cash_point);
        }
    }

    /**
     * Receives the money string of the option that became selected.
     */
    public interface OnPointSelectedListener{
        void onPointSelected(String point);
    }
}
