/*
 * Renders emulator categories as cards, each with a category image, a game count and up to three
 * featured games taken from the first three entries of the category's game data. A slot with no
 * game is set INVISIBLE, and a filled slot shows its badge only when the game's isEmu string
 * equals "true". Clicking the category image reports a stat event and opens ModelListActivity for
 * that category's id and name. Clicking a game slot reports an event tagged with its slot and
 * opens SoftDetailActivity for that game. Card margins are set in code when each view is created.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.ModelListActivity;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.model.EmuClassifyInfo;

import app.download.DensityUtils;
import app.download.DownloadStatReporter;
import app.download.GlideImageLoader;

import java.util.List;

public class EmuClassifyAdapter extends RecyclerView.Adapter<EmuClassifyAdapter.ViewHolder> {

    private Context context;
    private List<EmuClassifyInfo> classifyList;

    public EmuClassifyAdapter(Context context, List<EmuClassifyInfo> list) {
        this.classifyList = list;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Either the game wrapper or its data list may be null; both cases hide all three slots
        // through the outer else.
        if (classifyList.get(position).getGame() != null && classifyList.get(position).getGame().getData() != null) {
            // Slots are filled by index, so a data size of 2 fills slots one and two and hides the
            // third, while entries after the third are not shown.
            if (classifyList.get(position).getGame().getData().size() >= 1) {
                // Visibility is set in both branches on every bind, because a recycled holder may
                // still show the slots of another category.
                holder.gameOneLayout.setVisibility(View.VISIBLE);

                EmuClassifyInfo.DataBean data = classifyList.get(position).getGame().getData().get(0);
                // "w1" marks the first slot in the reported stat; the other slots use "w2" and
                // "w3", and the category image uses "w0".
                holder.gameOneLayout.setOnClickListener(new GameClickListener(data, classifyList.get(position).getCatid(), context, "w1"));

                GlideImageLoader.loadThumb(data.getThumb(), holder.softLogoOne);
                holder.softNameOne.setText(data.getTitle());
                // getIsEmu must not be null, since equals is called on it; any value other than
                // the exact string "true", including "TRUE", hides the badge.
                if (data.getIsEmu().equals("true")) {
                    holder.softLogoOneBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.softLogoOneBadge.setVisibility(View.GONE);
                }
            } else {
                // INVISIBLE, unlike GONE, keeps the empty slot's space in the layout.
                holder.gameOneLayout.setVisibility(View.INVISIBLE);
            }

            if (classifyList.get(position).getGame().getData().size() >= 2) {
                holder.gameTwoLayout.setVisibility(View.VISIBLE);

                // Index 1, reached only when the list holds at least two games.
                EmuClassifyInfo.DataBean data = classifyList.get(position).getGame().getData().get(1);
                holder.gameTwoLayout.setOnClickListener(new GameClickListener(data, classifyList.get(position).getCatid(), context, "w2"));

                GlideImageLoader.loadThumb(data.getThumb(), holder.softLogoTwo);
                holder.softNameTwo.setText(data.getTitle());
                if (data.getIsEmu().equals("true")) {
                    holder.softLogoTwoBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.softLogoTwoBadge.setVisibility(View.GONE);
                }

            } else {
                holder.gameTwoLayout.setVisibility(View.INVISIBLE);
            }

            if (classifyList.get(position).getGame().getData().size() >= 3) {
                holder.gameThreeLayout.setVisibility(View.VISIBLE);

                // Index 2, reached only when the list holds at least three games.
                EmuClassifyInfo.DataBean data = classifyList.get(position).getGame().getData().get(2);
                holder.gameThreeLayout.setOnClickListener(new GameClickListener(data, classifyList.get(position).getCatid(), context, "w3"));

                GlideImageLoader.loadThumb(data.getThumb(), holder.softLogoThree);
                holder.softNameThree.setText(data.getTitle());
                if (data.getIsEmu().equals("true")) {
                    holder.softLogoThreeBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.softLogoThreeBadge.setVisibility(View.GONE);
                }
            } else {
                holder.gameThreeLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no game data every slot is hidden, but the count, image and category click
            // below are still bound.
            holder.gameOneLayout.setVisibility(View.INVISIBLE);
            holder.gameTwoLayout.setVisibility(View.INVISIBLE);
            holder.gameThreeLayout.setVisibility(View.INVISIBLE);
        }

        // The count comes from getTotal, not from the featured list, so a category with a total of
        // 40 and three featured games shows 40 with the suffix.
        holder.emuName.setText(classifyList.get(position).getTotal() + "款");

        // Clicks on the image area open the whole category list.
        holder.logoView.setOnClickListener(new CategoryClickListener(classifyList.get(position), context));

        // The default drawable is passed for both of the fallback image arguments.
        GlideImageLoader.loadImage(context, classifyList.get(position).getImage(), R.drawable.icon_default, R.drawable.icon_default, holder.softLogo);
    }

    @Override
    public int getItemCount() {
        // classifyList must not be null.
        return classifyList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root gets no layout params from the XML; they are
        // built in code below.
        View v = View.inflate(context, R.layout.item_emu_classify_view, null);

        // Both dimensions wrap content; margins of 10 on the sides and 4 at top and bottom each go
        // through DensityUtils.dip2px before use.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dip2px(context, 10.0f), DensityUtils.dip2px(context, 4.0f), DensityUtils.dip2px(context, 10.0f), DensityUtils.dip2px(context, 4.0f));
        v.setLayoutParams(params);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout gameOneLayout, gameTwoLayout, gameThreeLayout;

        ImageView softLogoOne, softLogoTwo, softLogoThree;
        TextView softNameOne, softNameTwo, softNameThree;
        ImageView softLogo;
        TextView emuName;
        RelativeLayout logoView;

        ImageView softLogoOneBadge, softLogoTwoBadge, softLogoThreeBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            emuName = itemView.findViewById(R.id.emu_name);

            gameOneLayout = itemView.findViewById(R.id.ll_game_one);
            gameTwoLayout = itemView.findViewById(R.id.ll_game_two);
            gameThreeLayout = itemView.findViewById(R.id.ll_game_three);

            softNameOne = itemView.findViewById(R.id.soft_name_one);
            softNameTwo = itemView.findViewById(R.id.soft_name_two);
            softNameThree = itemView.findViewById(R.id.soft_name_three);

            logoView = itemView.findViewById(R.id.logo_view);

            softLogoOne = itemView.findViewById(R.id.soft_logo_one);
            softLogoTwo = itemView.findViewById(R.id.soft_logo_two);
            softLogoThree = itemView.findViewById(R.id.soft_logo_three);

            softLogoOneBadge = itemView.findViewById(R.id.soft_logo_one_jiaobiao);
            softLogoTwoBadge = itemView.findViewById(R.id.soft_logo_two_jiaobiao);
            softLogoThreeBadge = itemView.findViewById(R.id.soft_logo_three_jiaobiao);

            softLogo = itemView.findViewById(R.id.soft_logo);
        }
    }

    /**
     * Holds the category captured at bind time, so a click opens the category that the row showed
     * when it was bound.
     */
    private static class CategoryClickListener implements View.OnClickListener {

        private EmuClassifyInfo info;
        private Context context;

        public CategoryClickListener(EmuClassifyInfo info, Context context) {
            this.info = info;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            DownloadStatReporter.reportEvent(300, "", "", info.getCatid(), "w0");
            Intent intent = new Intent();
            intent.setClass(context, ModelListActivity.class);
            // location "300" is the same code that reportEvent receives above; list_id carries the
            // category id and title the category name.
            intent.putExtra("location", "300");
            intent.putExtra("list_id", info.getCatid());
            intent.putExtra("title", info.getCatname());
            context.startActivity(intent);
        }
    }

    /**
     * Captures one featured game, its category id and its slot tag at bind time.
     */
    private static class GameClickListener implements View.OnClickListener {

        private EmuClassifyInfo.DataBean data;
        private Context context;
        private String statTag;
        private String catId;

        public GameClickListener(EmuClassifyInfo.DataBean data, String catId, Context context, String statTag) {
            this.data = data;
            this.context = context;
            this.statTag = statTag;
            this.catId = catId;
        }

        @Override
        public void onClick(View v) {

            // Reports event code 300, the same code used for category clicks, with the game id, an
            // empty string, the category id and the slot tag.
            DownloadStatReporter.reportEvent(300, data.getId(),"",catId,statTag);

            Intent intent = new Intent(context, SoftDetailActivity.class);
            intent.putExtra("appid", data.getId());
            intent.putExtra("appname", data.getTitle());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // Activity, which otherwise throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
