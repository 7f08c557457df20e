/*
 * Binds StrategyInfo entries into rows that show a title, HTML content rendered to text, a
 * formatted time and a logo loaded through GlideImageLoader. A tap on the row root goes to a
 * StrategyItemClickListener built from this adapter and the position. That listener can reach the
 * externally set OnItemClickListener through the static getListener. The data can be replaced with
 * setStrategies, and a null list displays as empty.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.StrategyInfo;

import app.home.listener.StrategyItemClickListener;
import app.download.GameUtils;
import app.download.GlideImageLoader;

import java.util.List;

public class StrategyAdapter extends RecyclerView.Adapter<StrategyAdapter.ViewHolder> {
    public boolean isCompact;
    public OnItemClickListener listener;
    public List<StrategyInfo> strategies;
    public Context context;

    public StrategyAdapter(List<StrategyInfo> strategies, Context context,boolean isCompact) {
        this.strategies = strategies;
        this.context = context;
        this.isCompact = isCompact;
    }

    public static OnItemClickListener getListener(StrategyAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives
        // and filled later with setStrategies.
        if(strategies==null)
            return  0;
        return strategies.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the row layout is created detached and the
        // RecyclerView attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_strategy_listview, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setStrategies(List<StrategyInfo> strategies) {
        this.strategies = strategies;
        // Refreshes every row rather than computing a diff, because the whole list reference is
        // replaced.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final StrategyInfo item = strategies.get(position);
        // Content is set when it is non-empty and cleared otherwise.
        if(!TextUtils.isEmpty(item.getContent()))
        {
            // The markup is parsed with Html.fromHtml, and the result goes through
            // GameUtils.toStringOrEmpty before it is shown.
            viewHolder.contentView.setText(GameUtils.toStringOrEmpty(Html.fromHtml(item.getContent())));
        }
        else
        {
            viewHolder.contentView.setText("");
        }
        viewHolder.timeView.setText(GameUtils.formatUnixSeconds((Object) item.getDateline()));
        GlideImageLoader.displayImage(item.getLogo(),viewHolder.logoView);
        viewHolder.titleView.setText(GameUtils.trimOrEmpty(item.getTitle()) );

        // A fresh listener on each bind keeps its stored position equal to the row's current
        // position after recycling.
        viewHolder.rootLayout.setOnClickListener(new StrategyItemClickListener(this,position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public TextView timeView;
        public TextView titleView;
        public ImageView logoView;
        public RelativeLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.tv_strategy_content);
            timeView = (TextView) itemView.findViewById(R.id.tv_strategy_time);
            titleView = (TextView) itemView.findViewById(R.id.iv_strategy_tilte);
            logoView = (ImageView) itemView.findViewById(R.id.iv_strategy_logo);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_root);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id identifies a slot in the list, not a particular
        // StrategyInfo.
        return position;
    }
}
