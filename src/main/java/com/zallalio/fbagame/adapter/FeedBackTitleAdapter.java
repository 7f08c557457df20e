/*
 * Renders feedback messages. Each row shows a time, text and game name, and has up to four
 * thumbnails split from a semicolon-separated images string. Below those sits a nested
 * RecyclerView of replies, backed by a FeedBackItemAdapter. Click listeners for the thumbnails,
 * reply icon and delete icon are built with this adapter. The static accessors expose the private
 * openImages and the callback, context and message list to code that holds the adapter. addReply
 * appends a reply made on the device to a message's reply list and asks RecyclerView to rebind a
 * row.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.UserMsgListBean;
import com.zallalio.fbagame.view.imagebrowse.activity.ImageBrowseActivity;

import app.home.listener.FeedBackDeleteListener;
import app.home.listener.FeedBackTitleReplyListener;
import app.home.listener.FeedBackTitleFirstTabListener;
import app.home.listener.FeedBackTitleFourthTabListener;
import app.home.listener.FeedBackTitleSecondTabListener;
import app.home.listener.FeedBackTitleThirdTabListener;
import app.ui.callback.FeedBackReplyListener;
import app.download.GameUtils;
import app.download.GlideImageLoader;

import java.util.ArrayList;

public class FeedBackTitleAdapter extends RecyclerView.Adapter<FeedBackTitleAdapter.ViewHolder> {

    public ArrayList<UserMsgListBean> messages;
    public Context context;
    public FeedBackReplyListener callback;

    /**
     * Replaced on every setupSubList call, so it refers only to the nested adapter of the row
     * bound most recently.
     */
    public FeedBackItemAdapter subAdapter;

    public ViewHolder viewHolder;

    public FeedBackTitleAdapter(Context context, ArrayList<UserMsgListBean> messages, FeedBackReplyListener callback) {
        this.context = context;
        this.messages = messages;
        this.callback = callback;
    }

    /**
     * Static bridge to the private openImages; both arguments pass straight through.
     */
    public static void openImages(FeedBackTitleAdapter adapter, String[] array, int currentPage) {
        adapter.openImages(array, currentPage);
    }

    public static FeedBackReplyListener getCallback(FeedBackTitleAdapter adapter) {
        return adapter.callback;
    }

    public static Context getContext(FeedBackTitleAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Returns the adapter's own list object rather than a copy, so changes made through it change
     * what the adapter shows.
     */
    public static ArrayList getMessages(FeedBackTitleAdapter adapter) {
        return adapter.messages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.feedback_title, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Does nothing for a null array. Otherwise it joins each relative path onto
     * Constants.URL_BASE_HOST. It then starts ImageBrowseActivity with the URL list, a cache
     * folder path and the page to open first.
     */
    private void openImages(String[] array, int currentPage) {
        if (array != null) {
            String cacheDir = null;
            // Any exception here is swallowed and leaves cacheDir null, so the intent then carries
            // a null cache path.
            try {
                cacheDir = GameUtils.getPublicFilePath("OEM_jieji_game", "img");
            } catch (Exception e) {
            }

            ArrayList<String> imageUrls = new ArrayList<>();

            for (String str : array) {
                imageUrls.add(GameUtils.joinUrl(Constants.URL_BASE_HOST, str));
            }

            Intent intent = new Intent(context, ImageBrowseActivity.class);
            intent.putStringArrayListExtra("image_urls", imageUrls);
            intent.putExtra("cache_file_path", cacheDir);
            intent.putExtra("current_page", currentPage);
            context.startActivity(intent);
        }
    }

    /**
     * Hides the slots past the image count with INVISIBLE, which keeps their space. One image
     * hides slots 2 to 4, two hide 3 and 4, and three hide 4. For any other length no slot is
     * changed.
     */
    private void updateImageVisibility(String[] array, ViewHolder viewHolder) {
        switch (array.length) {
            case 3:
                viewHolder.feedbackImage4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                viewHolder.feedbackImage3.setVisibility(View.INVISIBLE);
                viewHolder.feedbackImage4.setVisibility(View.INVISIBLE);
                break;
            case 1:
                viewHolder.feedbackImage2.setVisibility(View.INVISIBLE);
                viewHolder.feedbackImage3.setVisibility(View.INVISIBLE);
                viewHolder.feedbackImage4.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        if (messages.get(position).getAddtime() != null) {
            viewHolder.timeText.setText(messages.get(position).getAddtime());
        }

        if (messages.get(position).getMsg() != null) {
            viewHolder.titleText.setText(messages.get(position).getMsg());
        }

        if (messages.get(position).getGamename() != null) {
            viewHolder.nameText.setText(messages.get(position).getGamename());
        }

        // Null for a missing or empty images string, which takes the branch that hides all four
        // slots.
        final String[] array = splitImages(messages.get(position).getImages());
        if (array != null) {
            // Only indexes 0 to 3 have a slot; a fifth or later path is not shown.
            for (int i = 0; i < array.length; i++) {
                switch (i) {
                    case 0:
                        viewHolder.feedbackImage1.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadThumbnail(array[i], viewHolder.feedbackImage1);
                        break;
                    case 1:
                        viewHolder.feedbackImage2.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadThumbnail(array[i], viewHolder.feedbackImage2);
                        break;
                    case 2:
                        viewHolder.feedbackImage3.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadThumbnail(array[i], viewHolder.feedbackImage3);
                        break;
                    case 3:
                        viewHolder.feedbackImage4.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadThumbnail(array[i], viewHolder.feedbackImage4);
                        break;
                }
                // Runs once per image. Each call hides only slots at or past the array length, so
                // no slot that was just made visible gets hidden. The end state matches a single
                // call.
                updateImageVisibility(array, viewHolder);
            }
        } else {
            // GONE rather than INVISIBLE, so a message without images takes no space for them.
            viewHolder.feedbackImage1.setVisibility(View.GONE);
            viewHolder.feedbackImage2.setVisibility(View.GONE);
            viewHolder.feedbackImage3.setVisibility(View.GONE);
            viewHolder.feedbackImage4.setVisibility(View.GONE);
        }


        // All four listeners share the same array, which is null when the message has no images.
        viewHolder.feedbackImage1.setOnClickListener(new FeedBackTitleFirstTabListener(this, array));
        viewHolder.feedbackImage2.setOnClickListener(new FeedBackTitleSecondTabListener(this, array));
        viewHolder.feedbackImage3.setOnClickListener(new FeedBackTitleThirdTabListener(this, array));
        viewHolder.feedbackImage4.setOnClickListener(new FeedBackTitleFourthTabListener(this, array));

        // The setupSubList call a few lines below replaces this manager.
        viewHolder.subList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // A message with no replies still gets a fresh empty adapter. That way a recycled row
        // stops showing the replies of the message it held before, and the list is then hidden.
        if (messages.get(position).getSubdata() != null && messages.get(position).getSubdata().size() > 0) {
            setupSubList(messages.get(position).getSubdata(), viewHolder);

            viewHolder.subList.setVisibility(View.VISIBLE);
        } else {
            setupSubList(new ArrayList<UserMsgListBean>(), viewHolder);

            viewHolder.subList.setVisibility(View.GONE);
        }

        // The reply icon opens the reply bar for this message.
        viewHolder.replyIcon.setOnClickListener(new FeedBackTitleReplyListener(this, position));
        // Like the reply listener, this one keeps the position from bind time.
        viewHolder.deleteIcon.setOnClickListener(new FeedBackDeleteListener(this, position));
    }

    /**
     * Adds a reply holding msg, with isadmin "0", under the message at position. It creates a new
     * reply list when the existing one is null or empty. It then asks for a rebind of position +
     * 1, so a reply added under message 2 redraws row 3.
     */
    public void addReply(String msg, int position) {
        UserMsgListBean bean = new UserMsgListBean();
        bean.setIsadmin("0");
        bean.setMsg(msg);

        if (messages.get(position).getSubdata() != null && messages.get(position).getSubdata().size() > 0) {
            messages.get(position).getSubdata().add(bean);
        } else {
            ArrayList<UserMsgListBean> beans = new ArrayList<>();
            beans.add(bean);
            messages.get(position).setSubdata(beans);
        }

        notifyItemChanged(position + 1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView deleteIcon;
        public TextView timeText;
        public TextView titleText;
        public ImageView feedbackImage1;
        public ImageView feedbackImage2;
        public ImageView feedbackImage3;
        public TextView nameText;
        public ImageView feedbackImage4;
        public ImageView replyIcon;
        public RecyclerView subList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Views are looked up by id here; this holder declares no @BindView fields for
            // ButterKnife to fill.
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
            timeText = (TextView) itemView.findViewById(R.id.tv_feedback_time);
            titleText = (TextView) itemView.findViewById(R.id.tv_feedback_title);
            feedbackImage1 = (ImageView) itemView.findViewById(R.id.img_feedback1);
            feedbackImage2 = (ImageView) itemView.findViewById(R.id.img_feedback2);
            feedbackImage3 = (ImageView) itemView.findViewById(R.id.img_feedback3);
            nameText = (TextView) itemView.findViewById(R.id.tv_feedback_name);
            feedbackImage4 = (ImageView) itemView.findViewById(R.id.img_feedback4);
            replyIcon = (ImageView) itemView.findViewById(R.id.iv_huifu);
            subList = (RecyclerView) itemView.findViewById(R.id.rv_item);
        }
    }

    /**
     * Builds a new vertical LinearLayoutManager and a new FeedBackItemAdapter on every call. The
     * context is cast to Activity, so an adapter built with any other Context throws
     * ClassCastException here.
     */
    private void setupSubList(ArrayList<UserMsgListBean> beans, ViewHolder viewHolder) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.subList.setLayoutManager(manager);
        //设置固定大小
        viewHolder.subList.setHasFixedSize(true);
        //分配缓存区
        viewHolder.subList.setItemViewCacheSize(20);
        subAdapter = new FeedBackItemAdapter((Activity) context, beans);
        viewHolder.subList.setAdapter(subAdapter);
    }

    /**
     * Splits on ";", so "a.png;b.png" gives two paths. String.split drops trailing empty strings,
     * so "a.png;" gives one.
     */
    private String[] splitImages(String images) {
        if (images != null && images.length() > 0) {
            return images.split(";");
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it moves with the row rather than with the message.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

}
