/*
 * Feeds a list of subject entries into a RecyclerView, where each row shows the entry's name and a
 * rounded logo. Tapping a row opens the subject content screen with the entry's fields as extras
 * and reports a stat event. onCreateViewHolder inflates the row layout, and the holder binds its
 * views through ButterKnife. onBindViewHolder fills those views and attaches a fresh click
 * listener that carries the entry, the adapter's context and a position tag.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SubjectContentActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.HomeSubjectInfo;

import app.download.DownloadStatReporter;
import app.download.GlideImageLoader;

import java.util.List;

/**
 * <pre>
 *     desc   : 听玩页专题适配器
 * </pre>
 */

public class TingwanHomeSubjectAdapter extends RecyclerView.Adapter<TingwanHomeSubjectAdapter.ViewHolder> {

    public Context context;
    public List<HomeSubjectInfo.ListBean> subjects = null;

    /**
     * The list is kept by reference, not copied, so later changes to it show up here only after
     * the adapter is notified.
     */
    public TingwanHomeSubjectAdapter(List<HomeSubjectInfo.ListBean> subjects, Context context) {
        this.subjects = subjects;
        this.context=context;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // The count is read straight from the list, so the list must be non-null from construction
        // on.
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //设置数据
        HomeSubjectInfo.ListBean info = subjects.get(position);

        holder.subjectTitle.setText(info.getName());
        GlideImageLoader.loadRounded(context,info.getLogo(), R.drawable.icon_default,holder.ivSubjectAdvert,10);
        //绑定监听器
        holder.ll_subject_item_root.setOnClickListener(new SubjectClickListener(info,context,"w"+(position+1)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tingwan_subject_recycleview_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_subject_advert)
        public ImageView ivSubjectAdvert;
        @BindView(R.id.tv_subject_title)
        public TextView subjectTitle;

        @BindView(R.id.ll_subject_item_root)
        public RelativeLayout ll_subject_item_root;

        public ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields through the ViewBinding class before the holder is
            // used.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the entry captured at bind time, so a recycled row gets a new listener with its new
     * entry instead of looking the position up later.
     */
    private static class SubjectClickListener implements View.OnClickListener {
        public HomeSubjectInfo.ListBean subject;
        public Context context;
        /**
         * Stat tag built by the adapter as "w" plus the 1-based row position, so the row at
         * position 2 gets "w3".
         */
        public String statTag;

        public SubjectClickListener(HomeSubjectInfo.ListBean subject,Context context,String statTag) {
            this.subject = subject;
            this.context=context;
            this.statTag=statTag;
        }

        @Override
        public void onClick(View view) {
            // The intent is built on the application context but started from the adapter's
            // context, and it carries the entry's id, name, summary, logo and dateline under fixed
            // string keys.
            Intent intent = new Intent(App.getAppContext(), SubjectContentActivity.class);
            intent.putExtra("appid", subject.getId());
            intent.putExtra("appname", subject.getName());
            intent.putExtra("summary", subject.getSummary());
            intent.putExtra("applogo", subject.getLogo());
            intent.putExtra("dateline", subject.getDateline());
            // Reports event 600 with the entry id in both id arguments and the row tag, before the
            // screen starts.
            DownloadStatReporter.reportEvent(600,subject.getId(),subject.getId(),"",statTag);
            context.startActivity(intent);
        }
    }
}
