/*
 * Shows a list of EmuClassifyInfo entries as one-line text rows, each showing the entry's
 * getCatname text. A tap on a row goes to a PopupItemClickListener built with this adapter and the
 * row position; the PopupCallback from the constructor is kept in a public field with the list and
 * context.
 */
package com.android.btgame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.model.EmuClassifyInfo;

import lib.app.base.callback.PopupCallback;
import lib.app.base.listener.PopupItemClickListener;

import java.util.List;

public class RankPopuAdapter extends RecyclerView.Adapter<RankPopuAdapter.ViewHolder> {
    public Context context;
    public List<EmuClassifyInfo> classifyList = null;
    public PopupCallback callback;
    /**
     * The list is stored by reference, so later changes to it appear only after the caller
     * notifies the adapter.
     */
    public RankPopuAdapter(List<EmuClassifyInfo> classifyList, Context context,PopupCallback mCallback){
        this.classifyList = classifyList;
        this.context = context;
        this.callback = mCallback;

    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.rankText.setText(classifyList.get(position).getCatname());
        // A fresh listener is attached on every bind, so a recycled row reports its current
        // position.
        holder.rankText.setOnClickListener(new PopupItemClickListener(this,position));

    }

    @Override
    public int getItemCount() {

        return classifyList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rank_popuwindow_item,viewGroup,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView rankText;

        public ViewHolder(View v) {
            super(v);
            rankText = (TextView)v.findViewById(R.id.tv_rank_popuwindow_item);
        }
    }
}
