/*
 * Shows a list of subject entries, each with a title, up to three preview images and a click that
 * opens the subject's content screen. Binding resets all three image slots before loading, so a
 * recycled row never keeps images from an earlier entry. Each bind also attaches a new
 * SubjectClickListener that holds the bound entry and the adapter's context. On a tap, that
 * listener copies the entry's fields into intent extras and starts the content screen.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SubjectContentActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.HomeSubjectInfo;

import app.download.GlideImageLoader;

import java.util.List;

public class TingWanSubjectAdapter extends RecyclerView.Adapter<TingWanSubjectAdapter.ViewHolder> {

    /**
     * The list is stored as given, and rows index into it directly by position.
     */
    public List<HomeSubjectInfo.TuijianBean> items;
    public Context context;
    public TingWanSubjectAdapter.SubjectItemListener listener;

    public TingWanSubjectAdapter(Context context, List<HomeSubjectInfo.TuijianBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TingWanSubjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row views are inflated with no parent container.
        View view = View.inflate(context, R.layout.tingwan_subject_header_recycleview_item, null);
        return new TingWanSubjectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TingWanSubjectAdapter.ViewHolder holder, final int position) {
        HomeSubjectInfo.TuijianBean tuijianBean = items.get(position);
        // Only the first three images are shown; image views with no matching entry show the
        // default icon.
        holder.ivSoftLogoOne.setImageResource(R.drawable.icon_default);
        holder.ivSoftLogoTwo.setImageResource(R.drawable.icon_default);
        holder.ivSoftLogoThree.setImageResource(R.drawable.icon_default);
        // A null image array leaves all three slots showing the default icon set just above.
        if(tuijianBean.getImages() != null){
            String[] images = tuijianBean.getImages();
            // For example, an array of two images loads slots one and two, while slot three keeps
            // its default icon.
            if(images.length >= 1){
                GlideImageLoader.loadImage(context, images[0],
                        R.drawable.icon_default, R.drawable.icon_default,
                        holder.ivSoftLogoOne);
            }
            if(images.length >= 2){
                GlideImageLoader.loadImage(context, images[1],
                        R.drawable.icon_default, R.drawable.icon_default,
                        holder.ivSoftLogoTwo);
            }
            if(images.length >= 3){
                GlideImageLoader.loadImage(context, images[2],
                        R.drawable.icon_default, R.drawable.icon_default,
                        holder.ivSoftLogoThree);
            }

        }
        holder.tvItemAppName.setText(tuijianBean.getTitle());
        // A new listener is created on each bind and captures this row's entry, so a recycled row
        // opens the entry it currently shows.
        holder.softItemLayout.setOnClickListener(new SubjectClickListener(tuijianBean,context));
    }

    public class SubjectClickListener implements View.OnClickListener{

        public HomeSubjectInfo.TuijianBean item;
        public Context context;
        public SubjectClickListener(HomeSubjectInfo.TuijianBean item, Context context){
            this.item = item;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // The intent is built against the application context but started from the context
            // stored in this listener, which is the one the adapter was given.
            Intent subjectContentActivityIntent = new Intent(App.getAppContext(), SubjectContentActivity.class);
            // The subject id goes under "appid" and the title under "appname", next to "summary",
            // "applogo" and "dateline". The receiving screen must read the extras with these same
            // key strings.
            subjectContentActivityIntent.putExtra("appid", item.getId());
            subjectContentActivityIntent.putExtra("appname", item.getTitle());
            subjectContentActivityIntent.putExtra("summary", item.getSummary());
            subjectContentActivityIntent.putExtra("applogo", item.getSlogo());
            subjectContentActivityIntent.putExtra("dateline", item.getDateline());
            context.startActivity(subjectContentActivityIntent);

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_soft_logo_one)
        public ImageView ivSoftLogoOne;
        @BindView(R.id.iv_soft_logo_two)
        public ImageView ivSoftLogoTwo;
        @BindView(R.id.iv_soft_logo_three)
        public ImageView ivSoftLogoThree;

        @BindView(R.id.tv_item_app_name)
        public TextView tvItemAppName;
        @BindView(R.id.soft_item_layout)
        public LinearLayout softItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the five @BindView fields from itemView, so the row layout
            // must contain each of those ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SubjectItemListener {
        void onItemClick(View view, int position);
    }
}
