/*
 * Lists category names from EmuClassifyInfo items, one text row each, for a ranking popup. Clicks
 * on a row's text go to RankPopupClickListener with this adapter and the row position; the
 * CategorySelectCallback given at construction is kept in the public listener field.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.EmuClassifyInfo;

import app.home.listener.RankPopupClickListener;
import app.ui.callback.CategorySelectCallback;

import java.util.List;

public class RankPopuAdapter extends RecyclerView.Adapter<RankPopuAdapter.ViewHolder> {

    /**
     * All three fields start as null and are set only by the constructor.
     */
    public Context context = null;
    public List<EmuClassifyInfo> items = null;
    public CategorySelectCallback listener = null;

    public RankPopuAdapter(List<EmuClassifyInfo> items,Context context,CategorySelectCallback listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_popuwindow_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(items.get(position).getCatname());
        // Click handling goes through RankPopupClickListener, which receives this adapter and the
        // bound position.
        holder.textView.setOnClickListener(new RankPopupClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // items must be non-null or this throws NullPointerException.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_rank_popuwindow_item);
        }
    }
}
