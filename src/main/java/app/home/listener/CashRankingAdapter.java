/*
 * Shows a user ranking in a ListView, one row per entry in items, with avatar, name, a place
 * marker and an amount with its icon. setData swaps in a new list and a mode: mode 1 shows
 * getCash, and any other mode shows getFillmoeny. getView inflates a row or reuses a recycled one
 * through the holder kept in its tag. It fills name, avatar and amount, then calls bindRank for
 * the place marker and bindCoinIcon for the icon, so every visible field is rewritten on each
 * bind.
 */
package app.home.listener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.GameUtils;
import app.download.GlideImageLoader;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.CashTopBean;

import java.util.ArrayList;

public class CashRankingAdapter extends BaseAdapter {

    public Activity activity;
    /**
     * The one list the adapter reads. setData clears and refills this same instance instead of
     * replacing it, and getItem and getView index it directly, so a position outside 0 to size-1
     * throws IndexOutOfBoundsException.
     */
    public ArrayList<CashTopBean.DataBean> items = new ArrayList<>();
    /**
     * 1 selects the cash amount and its icon, and any other value selects the other amount and
     * icon; it stays 1 until setData sets it.
     */
    public int mode = 1;

    public CashRankingAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids follow position and do not stay with an entry
        // across setData.
        return position;
    }

    /**
     * Keeps the six views found once per inflated row, so a recycled row is filled without looking
     * them up again.
     */
    public static class RankingViewHolder {
        public ImageView headerIcon;
        public TextView nameText;
        public TextView topText;
        public ImageView topIcon;
        public TextView cashNumber;
        public ImageView cashIcon;

        public static ImageView getHeaderIcon(RankingViewHolder viewHolder) {
            return viewHolder.headerIcon;
        }

        public static ImageView setHeaderIcon(RankingViewHolder viewHolder, ImageView icon) {
            viewHolder.headerIcon = icon;
            return icon;
        }

        public static TextView getNameText(RankingViewHolder viewHolder) {
            return viewHolder.nameText;
        }

        public static TextView setNameText(RankingViewHolder viewHolder, TextView text) {
            viewHolder.nameText = text;
            return text;
        }

        public static TextView getTopText(RankingViewHolder viewHolder) {
            return viewHolder.topText;
        }

        public static TextView setTopText(RankingViewHolder viewHolder, TextView text) {
            viewHolder.topText = text;
            return text;
        }

        public static ImageView getTopIcon(RankingViewHolder viewHolder) {
            return viewHolder.topIcon;
        }

        public static ImageView setTopIcon(RankingViewHolder viewHolder, ImageView icon) {
            viewHolder.topIcon = icon;
            return icon;
        }

        public static TextView getCashNumber(RankingViewHolder viewHolder) {
            return viewHolder.cashNumber;
        }

        public static TextView setCashNumber(RankingViewHolder viewHolder, TextView text) {
            viewHolder.cashNumber = text;
            return text;
        }

        public static ImageView getCashIcon(RankingViewHolder viewHolder) {
            return viewHolder.cashIcon;
        }

        public static ImageView setCashIcon(RankingViewHolder viewHolder, ImageView icon) {
            viewHolder.cashIcon = icon;
            return icon;
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RankingViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_new_ranking, null);
            viewHolder = new RankingViewHolder();

            //头像
            RankingViewHolder.setHeaderIcon(viewHolder, view.findViewById(R.id.item_new_ranking_header));
            //姓名
            RankingViewHolder.setNameText(viewHolder, view.findViewById(R.id.item_new_ranking_name));
            //排名
            RankingViewHolder.setTopText(viewHolder, view.findViewById(R.id.tv_top));
            RankingViewHolder.setTopIcon(viewHolder, view.findViewById(R.id.iv_top));
            //现金数量
            RankingViewHolder.setCashNumber(viewHolder, view.findViewById(R.id.item_new_ranking_cash_number));
            //现金图标
            RankingViewHolder.setCashIcon(viewHolder, view.findViewById(R.id.item_new_ranking_cash));
            // Storing the holder as the tag is what lets the else branch recover it when the list
            // passes this row back for another position.
            view.setTag(viewHolder);
        } else {
            viewHolder = (RankingViewHolder) view.getTag();
        }
        // Name, avatar and amount are set on every call, because a reused row still shows the
        // previous entry's values.
        RankingViewHolder.getNameText(viewHolder).setText(items.get(position).getUsername());
        // The game_icon drawable is the avatar's placeholder, and 200 is handed to the loader
        // unchanged.
        GlideImageLoader.loadImage(activity, items.get(position).getLogo(), R.drawable.game_icon, RankingViewHolder.getHeaderIcon(viewHolder), 200);
        if (mode == 1) {
            RankingViewHolder.getCashNumber(viewHolder).setText(GameUtils.formatCountWithSuffix(items.get(position).getCash(), ""));
        } else {
            RankingViewHolder.getCashNumber(viewHolder).setText(GameUtils.formatCountWithSuffix(items.get(position).getFillmoeny(), ""));
        }
        // Both helpers also run for reused rows: a row that showed the first-place image at
        // position 0 and is rebound to position 7 switches to the text marker showing 8.
        bindRank(viewHolder, position);
        bindCoinIcon(viewHolder);
        return view;
    }

    /**
     * 普通显示名次
     */
    private void bindRank(RankingViewHolder viewHolder, int index) {
        //领奖排名只有三名
        if (0 == index) {
            // Place comes from the list position alone, not from any field of the entry: positions
            // 0, 1 and 2 get the first, second and third images.
            RankingViewHolder.getTopIcon(viewHolder).setImageResource(R.drawable.new_ranking_first);
            //设置名次类型
            setTopVisible(viewHolder, true);
        } else if (1 == index) {
            RankingViewHolder.getTopIcon(viewHolder).setImageResource(R.drawable.new_ranking_second);
            //设置名次类型
            setTopVisible(viewHolder, true);
        } else if (2 == index) {
            RankingViewHolder.getTopIcon(viewHolder).setImageResource(R.drawable.new_ranking_third);
            //设置名次类型
            setTopVisible(viewHolder, true);
        } else {
            // Index 3 shows "4", its place in the ranking.
            RankingViewHolder.getTopText(viewHolder).setText("" + (index + 1));
            //名次类型
            setTopVisible(viewHolder, false);
        }
    }

    /**
     * Uses the same mode test as getView, so the icon and the amount always come from the same
     * choice: icon_hear_qian for mode 1, icon_hear_jinbi otherwise.
     */
    private void bindCoinIcon(RankingViewHolder viewHolder) {
        if (mode == 1) {
            RankingViewHolder.getCashIcon(viewHolder).setImageResource(R.mipmap.icon_hear_qian);
        } else {
            RankingViewHolder.getCashIcon(viewHolder).setImageResource(R.mipmap.icon_hear_jinbi);
        }
    }

    /**
     * 名次类型
     */
    private void setTopVisible(RankingViewHolder viewHolder, boolean visible) {
        // Exactly one of the image and the text is visible. Both visibilities are set each time,
        // since a recycled row may hold either state.
        if (visible) {
            RankingViewHolder.getTopIcon(viewHolder).setVisibility(View.VISIBLE);
            RankingViewHolder.getTopText(viewHolder).setVisibility(View.GONE);
        } else {
            RankingViewHolder.getTopIcon(viewHolder).setVisibility(View.GONE);
            RankingViewHolder.getTopText(viewHolder).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the adapter's own list, not a copy; after changing it, call notifyDataSetChanged so
     * the rows follow.
     */
    public ArrayList<CashTopBean.DataBean> getItems() {
        return items;
    }

    /**
     * mode is set before the notify so the rebind already uses it. The entries are copied into
     * items, so later changes to the passed list do not reach the adapter, and a null list throws
     * at addAll after items has already been cleared.
     */
    public void setData(ArrayList<CashTopBean.DataBean> list, int mode) {
        this.mode = mode;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
