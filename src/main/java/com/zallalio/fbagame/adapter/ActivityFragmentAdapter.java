/*
 * Binds a list of activity entries to item rows: a logo loaded with Glide, a title, a description,
 * an ongoing or ended badge and a start-to-end time range. Start and end times arrive as strings
 * of seconds. The end is converted to milliseconds and compared with the current clock to choose
 * which of the two badges shows. Each row's root layout gets a NewsItemClickListener built with
 * the adapter and that row's entry.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.NewsListBean;

import com.bumptech.glide.Glide;
import app.download.GameUtils;
import app.home.listener.NewsItemClickListener;

import java.util.List;

public class ActivityFragmentAdapter extends RecyclerView.Adapter<ActivityFragmentAdapter.ActivityViewHolder> {

    public Context context;
    public List<NewsListBean.DataBase> items;

    public ActivityFragmentAdapter(Context context, List<NewsListBean.DataBase> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Static read access to the context for code outside the adapter.
     */
    public static Context getContext(ActivityFragmentAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {
        NewsListBean.DataBase dataBase = items.get(position);
        //设置View的数据信息
        Glide.with(context).load(dataBase.getLogo()).into(holder.imageView);
        holder.titleView.setText(dataBase.getTitle());
        holder.descriptionView.setText(dataBase.getDescription());
        //活动状态
        long startTimeMillis = Long.parseLong(dataBase.getStartime());
        // Converts seconds to milliseconds, e.g. "5" becomes 5000, so the value can be compared
        // with currentTimeMillis.
        long endTimeMillis = Long.parseLong(dataBase.getEndtime()) * 1000;
        // An end time exactly equal to now counts as ended. Both badges are set on every bind, so
        // a recycled row never shows both.
        if(endTimeMillis > System.currentTimeMillis()){
            holder.ongoingView.setVisibility(View.VISIBLE);
            holder.endedView.setVisibility(View.GONE);
        }else{
            holder.ongoingView.setVisibility(View.GONE);
            holder.endedView.setVisibility(View.VISIBLE);
        }
        // Both times are in milliseconds here and are joined by a fullwidth tilde.
        holder.timeView.setText(GameUtils.formatDate(startTimeMillis * 1000) + "\uff5e" + GameUtils.formatDate(endTimeMillis));

        holder.rootLayout.setOnClickListener(new NewsItemClickListener(this,dataBase));
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycleview_message_center, parent, false);
        ActivityViewHolder holder = new ActivityViewHolder(view);
        return holder;
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout rootLayout;
        public ImageView imageView;
        public TextView titleView,descriptionView,timeView,ongoingView,endedView;
        public ActivityViewHolder(View itemView){
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.activity_root);
            imageView = (ImageView) itemView.findViewById(R.id.activity_image);
            titleView = (TextView) itemView.findViewById(R.id.activity_title);
            descriptionView = (TextView) itemView.findViewById(R.id.activity_description);
            ongoingView = (TextView) itemView.findViewById(R.id.activity_status_ongoing);
            endedView = (TextView) itemView.findViewById(R.id.activity_status_ended);
            timeView = (TextView) itemView.findViewById(R.id.activity_start_end_time);
        }
    }
}
