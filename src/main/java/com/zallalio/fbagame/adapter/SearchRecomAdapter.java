/*
 * Shows a list of search record strings, each row with a name and a delete icon. A tap on the name
 * goes to SearchRecomItemClickListener and a tap on the icon to SearchRecomRemoveListener; each
 * listener receives this adapter and the row position. Outside code reaches the
 * RecordActionListener through the static getActionListener.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;

import app.home.listener.SearchRecomItemClickListener;
import app.home.listener.SearchRecomRemoveListener;

import java.util.List;

public class SearchRecomAdapter extends RecyclerView.Adapter<SearchRecomAdapter.ViewHolder> {
    public Context context;
    /**
     * Kept by reference, and getItemCount reads its size, so it must be non-null before the
     * RecyclerView lays out.
     */
    public List<String> records = null;

    public RecordActionListener actionListener;

    public static RecordActionListener getActionListener(SearchRecomAdapter adapter) {
        return adapter.actionListener;
    }

    public void setActionListener(RecordActionListener listener) {
        this.actionListener = listener;
    }

    public SearchRecomAdapter(List<String> records, Context context) {
        this.records = records;
        this.context = context;
    }

    @Override
    public SearchRecomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //通过LayoutInflater获取ViewHolder布局
        View item_view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tingwan_search_recom_item_recycleview, parent, false);

        // 直接创建一个ViewHolder，在其中findView
        ViewHolder holder = new ViewHolder(item_view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        String record = records.get(position);

        holder.tvRecordName.setText(record);
        // The position is captured at bind time. If records change without a rebind, both
        // listeners keep the old index.
        holder.tvRecordName.setOnClickListener(new SearchRecomItemClickListener(this, position));
        holder.delete.setOnClickListener(new SearchRecomRemoveListener(this, position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_record_name)
        public TextView tvRecordName;
        @BindView(R.id.iv_delete)
        public ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through SearchRecomAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item上的触发器
     */
    public interface RecordActionListener {

        void onRecordAction(int position);
    }

}
