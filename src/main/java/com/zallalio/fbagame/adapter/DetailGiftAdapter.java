/*
 * Binds a list of GiftInfo records to rows that show a logo, a name, a summary, a remaining-amount
 * bar with its label, and a button whose label depends on the claim flag. The list is held by
 * reference and replaced wholesale through setGiftList, which redraws every row; getItemCount
 * treats a null list as empty. Each bind attaches new click handlers: the button gets a
 * GiftClickListener for that gift, and the row root gets a DetailGiftClickListener given this
 * adapter and the row position. The OnGiftItemClickListener stored by setListener is read back
 * only through the static getListener accessor.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.GiftInfo;

import app.home.listener.DetailGiftClickListener;
import app.data.AppSettings;
import app.download.GameUtils;
import app.download.GlideImageLoader;

import java.util.List;

public class DetailGiftAdapter extends RecyclerView.Adapter<DetailGiftAdapter.ViewHolder> {

    private List<GiftInfo> giftList;
    private Context context;
    private OnGiftItemClickListener listener;

    public DetailGiftAdapter(List<GiftInfo> list, Context context) {
        this.giftList = list;
        this.context = context;
    }

    /**
     * Static accessor for the private listener field; it returns null until setListener has been
     * called.
     */
    public static OnGiftItemClickListener getListener(DetailGiftAdapter adapter) {
        return adapter.listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;
        TextView brief;
        TextView progressText;
        TextView downButton;
        ProgressBar progressBar;
        RelativeLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.soft_logo);
            name = itemView.findViewById(R.id.soft_name);
            brief = itemView.findViewById(R.id.bottom_left);
            progressText = itemView.findViewById(R.id.tv_progress);
            progressBar = itemView.findViewById(R.id.pb_gift);
            downButton = itemView.findViewById(R.id.down_btn);
            root = itemView.findViewById(R.id.rl_item_root);
        }
    }

    @Override
    public DetailGiftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout attributes on the item's root element are not
        // applied against the RecyclerView.
        View v = View.inflate(context, R.layout.new_gift_item_view, null);
        DetailGiftAdapter.ViewHolder vh = new DetailGiftAdapter.ViewHolder(v);
        return vh;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up only after
     * another notify call.
     */
    public void setGiftList(List<GiftInfo> list) {
        giftList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DetailGiftAdapter.ViewHolder holder, int position) {
        final GiftInfo giftInfo = giftList.get(position);

        holder.name.setText(GameUtils.trimOrEmpty(giftInfo.getName()));
        GlideImageLoader.loadImage(giftInfo.getLogo(), holder.logo);

        holder.brief.setText(GameUtils.trimOrEmpty(giftInfo.getBriefsummary()));
        // getNums must hold a whole-number string such as "35", which fills the bar to 35 against
        // its max; Integer.valueOf throws NumberFormatException for empty or non-numeric text.
        holder.progressBar.setProgress(Integer.valueOf(GameUtils.trimOrEmpty(giftInfo.getNums())));

        // The doubled %% prints a literal percent sign, so nums "35" renders as the prefix
        // followed by "35% ".
        holder.progressText.setText(String.format("剩余%s%% ", GameUtils.trimOrEmpty(giftInfo.getNums())));

        // The isEmpty check stops a null flag from reaching equals; only the exact string "1"
        // selects the first label, and null, empty or any other value falls to the else branch.
        if (!TextUtils.isEmpty(giftInfo.getIsget()) && giftInfo.getIsget().equals("1")) {
            holder.downButton.setText("查看");
        } else {
            holder.downButton.setText("领取");
        }
        
        // New listeners are made on every bind, so a recycled holder does not keep the previous
        // row's gift or position.
        holder.downButton.setOnClickListener(new GiftClickListener(giftInfo, context));
        holder.root.setOnClickListener(new DetailGiftClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return giftList == null ? 0 : giftList.size();
    }

    @Override
    public long getItemId(int position) {
        // The adapter position serves as the item id, so ids follow rows rather than particular
        // gifts.
        return position;
    }

    public void setListener(OnGiftItemClickListener listener) {
        this.listener = listener;
    }

    class GiftClickListener implements View.OnClickListener {

        private GiftInfo gift;
        private Context context;

        public GiftClickListener(GiftInfo gift, Context context) {
            this.gift = gift;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            AppSettings.getInstance().isShowNotice();
        }
    }

    /**
     * Receives the index of the clicked row.
     */
    public interface OnGiftItemClickListener {
        public void onItemClick(int position);
    }
}
