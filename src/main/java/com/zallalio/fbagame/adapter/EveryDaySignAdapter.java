/*
 * Lays out a daily sign-in strip with one cell per InfoLxBean. Each cell has a day label, the
 * reward text on a signed or unsigned background, an optional prize banner, and a connecting view
 * hidden after the last cell. Binding also records the cell flagged as today in todayIndex, which
 * getTodayIndex returns as a one-based string. Because that index is set while rows are bound, it
 * reflects only the rows bound so far.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.InfoIxInfo;

import java.util.ArrayList;

public class EveryDaySignAdapter extends RecyclerView.Adapter<EveryDaySignAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<InfoIxInfo.InfoLxBean> signList;

    /**
     * One-based index of the last bound row flagged as today; it stays 0 until such a row has been
     * bound.
     */
    private int todayIndex;

    public EveryDaySignAdapter(Activity activity, ArrayList<InfoIxInfo.InfoLxBean> list) {
        this.activity = activity;
        this.signList = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout prizeLayout;
        TextView prizeText,
                signText,
                dayText;     //第一天，第二天
        View signView;


        public ViewHolder(View view) {
            super(view);

            prizeLayout = view.findViewById(R.id.fl_item_sign_title);
            prizeText = view.findViewById(R.id.tv_item_sign_title);
            signText = view.findViewById(R.id.tv_item_sign_in);
            signView = view.findViewById(R.id.view_sign_in);

            dayText = view.findViewById(R.id.tv_item_day);
        }
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The last cell hides the connector, and every other cell shows it again, because holders
        // are recycled.
        if(position == signList.size()-1){
            holder.signView.setVisibility(View.GONE);
        }else {
            holder.signView.setVisibility(View.VISIBLE);
        }

        if(signList.get(position).getIs_today() == 1)   {
            // Stored one-based, so the first day gives 1.
            todayIndex = position + 1;
            holder.dayText.setText("今天");
        }else   {
            holder.dayText.setText("第" + (position+1) + "天");
        }

        if(signList.get(position).getIsdo() == 1) {     //是否签到
            // A signed day overwrites the label set above, so a signed today shows the signed
            // label instead of the today label.
            holder.dayText.setText("已签");
            holder.signText.setText(signList.get(position).getReward());
            holder.signText.setBackground(activity.getResources().getDrawable(R.mipmap.icon_signed));
        }else   {
            // Only unsigned days set the connector's color here.
            holder.signView.setBackgroundColor( activity.getResources().getColor(R.color.gray_6C));
            holder.signText.setText(signList.get(position).getReward());
            holder.signText.setBackground(activity.getResources().getDrawable(R.mipmap.icon_unsign));
        }

        if(signList.get(position).getPrize() != null && signList.get(position).getPrize().length() > 0) {
            holder.prizeLayout.setVisibility(View.VISIBLE);
            // A prize of five or more characters is parsed and divided by 10000 with integer
            // division, so "25000" shows "+2" with the suffix; shorter strings are shown
            // unchanged, and non-numeric long text makes parseInt throw NumberFormatException.
            if(signList.get(position).getPrize().length() >= 5) {
                holder.prizeText.setText("+"+Integer.parseInt(signList.get(position).getPrize()) / 10000 + "元");
            }else {
                holder.prizeText.setText(signList.get(position).getPrize());
            }
        }else{
            // INVISIBLE keeps the banner's space in the cell.
            holder.prizeLayout.setVisibility(View.INVISIBLE);
        }
    }

    public String  getTodayIndex(){
        // Returns "0" when no bound row was flagged as today.
        return todayIndex + "";
    }

    @Override
    public int getItemCount() {
        // signList must not be null.
        return signList.size();
    }

    @Override
    public EveryDaySignAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_everyday_sign, parent, false);
        EveryDaySignAdapter.ViewHolder holder = new EveryDaySignAdapter.ViewHolder(view);
        return holder;
    }
}
