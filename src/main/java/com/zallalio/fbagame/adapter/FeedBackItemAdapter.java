/*
 * Lists feedback conversation messages in list order. Each message is labelled as either an admin
 * reply or the user's own message, with a matching text color, above the message body.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.UserMsgListBean;

import java.util.ArrayList;

public class FeedBackItemAdapter extends RecyclerView.Adapter<FeedBackItemAdapter.ViewHolder> {
    private Activity activity;
    private ArrayList<UserMsgListBean> messages;

    public FeedBackItemAdapter(Activity activity, ArrayList<UserMsgListBean> messages) {
        this.messages = messages;
        this.activity = activity;
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // getIsadmin must not be null, since equals is called on it; only the exact string "1"
        // marks an admin reply, and any other value is shown as the user's own message.
        if(messages.get(position).getIsadmin().equals("1")){
            holder.titleText.setText("作者回复:");
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.huifu_red));
        }else   {
            holder.titleText.setText("我:");
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.blue));
        }
        holder.contentText.setText(messages.get(position).getMsg());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText,contentText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Both fields are assigned here with findViewById after the ButterKnife call.
            titleText = view.findViewById(R.id.tv_huifu_title);
            contentText = view.findViewById(R.id.tv_huifu_content);
        }
    }

    @Override
    public FeedBackItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the root's layout params come
        // from the RecyclerView while the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.feedback_item,viewGroup,false);
        FeedBackItemAdapter.ViewHolder holder = new ViewHolder(view);


        return holder;
    }
}
