/*
 * Shows the members of a room as avatar-and-name cells, always skipping the first list entry. With
 * one entry or none it shows a single waiting cell instead; otherwise row p shows entry p+1.
 * Avatars are loaded with Glide through the application context, circle-cropped and not
 * disk-cached, with a game icon as both the placeholder and the error image.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.GameNetBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

//房间中心adapter
public class CreateAAdapter extends RecyclerView.Adapter<CreateAAdapter.ViewHolder> {
    public List<GameNetBean> items = new ArrayList<>();
    public Activity activity;

    /**
     * Only swaps the list; the caller must trigger a notify for the rows to change, and a null
     * list makes getItemCount throw.
     */
    public void setItems(List<GameNetBean> items) {
        this.items = items;
    }

    public CreateAAdapter(Activity activity){
        this.activity = activity;
    }
    @Override
    public int getItemCount() {
        //第一条数据不显示
        if (items.size() <= 1)
            return 1;
        return items.size()-1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //只有一条数据时显示等待加入
        if (items.size() <= 1){
            // INVISIBLE rather than GONE keeps this cell the same size as a member cell.
            ViewHolder.getNameView(holder).setVisibility(View.INVISIBLE);
            ViewHolder.getHeadView(holder).setImageResource(R.drawable.wait_for_add);
        }else {
            //设置名字
            ViewHolder.getNameView(holder).setVisibility(View.VISIBLE);
            // The offset skips the first entry: with 3 entries, row 0 shows items.get(1) and row 1
            // shows items.get(2).
            ViewHolder.getNameView(holder).setText(items.get(position + 1).getData().getUserNama());
            //设置头像
            Glide.with(App.getAppContext()).load(items.get(position + 1).getData().getHead() + "").apply(new RequestOptions().transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.game_icon).error(R.drawable.game_icon)).into(ViewHolder.getHeadView(holder));

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.create_aa_items, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView headView;

        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.user_tv);
            headView = (ImageView) itemView.findViewById(R.id.head_iv);
        }

        public static TextView getNameView(ViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getHeadView(ViewHolder holder) {
            return holder.headView;
        }
    }
}
