/*
 * Shows hot search words from a list of TingwanSearchRecomInfo.SearcBean, one TextView per row,
 * bound through ButterKnife. Each tap goes to a HotSearchClickListener that receives this adapter,
 * the bean and its position. An OnWordClickListener set with setListener can be read through the
 * static getListener and takes the word as a String. The constructor's list must not be null,
 * because getItemCount calls size() on it directly.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.TingwanSearchRecomInfo;

import app.home.listener.HotSearchClickListener;

import java.util.List;

public class TingWanHotSearchAdapter extends RecyclerView.Adapter<TingWanHotSearchAdapter.ViewHolder>  {

    public Context context;
    public List<TingwanSearchRecomInfo.SearcBean> searchWords;
    public OnWordClickListener listener;

    public TingWanHotSearchAdapter(Context context, List<TingwanSearchRecomInfo.SearcBean> searchWords) {
        this.context = context;
        this.searchWords = searchWords;
    }

    public static OnWordClickListener getListener(TingWanHotSearchAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return searchWords.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TingwanSearchRecomInfo.SearcBean searcBean = searchWords.get(position);
        holder.tvHotSearchName.setText(searcBean.getWord());
        holder.tvHotSearchName.setOnClickListener(new HotSearchClickListener(this,searcBean,position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root creates the row detached from the RecyclerView, which
        // attaches it later.
        View view = View.inflate(context, R.layout.tingwan_search_hot_item_recycleview, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_title_name)
        public TextView tvHotSearchName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvHotSearchName through the generated ViewHolder_ViewBinding; the returned
            // binding is not kept, so this holder has no handle to unbind it.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnWordClickListener listener)
    {
        this.listener = listener;
    }

    public interface OnWordClickListener{
        void onWordClick(String word);
    }


}
