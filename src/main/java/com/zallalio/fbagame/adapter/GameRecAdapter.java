/*
 * Shows category names from ClassfyBean.ListsBean, one per row, with views bound through
 * ButterKnife annotations. Each bind gives the row's layout a new GameItemClickListener holding
 * that row's bean. That listener's onClick has an empty body, so taps do nothing.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.ClassfyBean;

import java.util.List;

public class GameRecAdapter extends RecyclerView.Adapter<GameRecAdapter.ViewHolder> {

    public Context context;
    public List<ClassfyBean.ListsBean> beans;
    public OnItemClickListener itemListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public GameRecAdapter(Context context, List<ClassfyBean.ListsBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is captured per bind, so each listener keeps the bean of the row it was bound
        // for.
        final ClassfyBean.ListsBean bean = beans.get(position);
        holder.tvItemAppName.setText(bean.getCategoryname());
        holder.softItemLayout.setOnClickListener(new GameItemClickListener(bean));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the RecyclerView's layout
        // params without adding the view to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rec_game, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_app_name)
        public TextView tvItemAppName;
        @BindView(R.id.soft_item_layout)
        public LinearLayout softItemLayout;

        public ViewHolder(View view) {
            super(view);
            // Fills both @BindView fields through the generated ViewBinding class, which throws if
            // either id is absent from the item layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An inner class, so each instance also keeps a reference to the enclosing adapter.
     */
    public class GameItemClickListener implements View.OnClickListener {
        public ClassfyBean.ListsBean bean;

        public GameItemClickListener(ClassfyBean.ListsBean bean) {
            this.bean = bean;
        }


        @Override
        public void onClick(View v) {
        }
    }
}
