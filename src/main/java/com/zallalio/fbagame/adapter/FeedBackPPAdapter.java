/*
 * Shows a list of game names, one clickable TextView per GameNameBean. Each bound row stores the
 * bean's id as the view's tag and gets a fresh FeedBackPPClickListener built from this adapter and
 * the row position. The FeedBackTitleListener is only kept in a public field here.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.GameNameBean;

import app.home.listener.FeedBackPPClickListener;
import app.ui.callback.FeedBackTitleListener;

import java.util.ArrayList;

public class FeedBackPPAdapter extends RecyclerView.Adapter<FeedBackPPAdapter.ViewHolder> {
    public Activity activity;
    public ArrayList<GameNameBean> gameNames;
    public FeedBackTitleListener callback;

    public FeedBackPPAdapter(Activity activity, ArrayList<GameNameBean> gameNames, FeedBackTitleListener callback) {
        this.activity = activity;
        this.gameNames = gameNames;
        this.callback = callback;
    }

    @Override
    public FeedBackPPAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the RecyclerView does not apply the item root's layout_* attributes.
        View view = LayoutInflater.from(activity).inflate(R.layout.popuwindow_feedback_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FeedBackPPAdapter.ViewHolder holder, final int position) {
        holder.nameText.setText(gameNames.get(position).getName());
        // The id goes on the tag, so any code holding the TextView can read it back.
        holder.nameText.setTag(gameNames.get(position).getId());
        // A new listener is made on every bind and keeps the position the row had at bind time.
        holder.nameText.setOnClickListener(new FeedBackPPClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return gameNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
