/*
 * Shows a paged feed of posts in a pull-to-refresh list and mixes post rows with native
 * advertisement rows. The fragment keeps the current page number and a single items list. loadPage
 * requests that page of the square list for the channel through AppApiClient and passes the
 * device's local IP address. The result callback and the list listeners are built with this
 * fragment, and static accessors expose its list, adapter, page and recycler view. PostAdapter
 * shares the same items list and picks each row's layout from the item's description value. Video
 * players are stopped when a row leaves the window or the page is hidden.
 */
package com.zallalio.fbagame.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.SquareListBean;

import app.ad.AdManager;
import app.ui.listener.HodgepodgeRefreshClickListener;
import app.ui.listener.HodgepodgeBannerCallback;
import app.ui.listener.HodgepodgeSquareCallback;
import app.ui.listener.PostDetailClickListener;
import app.ui.listener.ModelListClickListener;
import app.ui.listener.ReportDialogClickListener;
import app.ui.listener.HodgepodgeRefreshListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class HodgepodgeFragment extends BaseFragment {
    /**
     * Feed rows in display order. The adapter holds this same list object, so changes to it appear
     * once the adapter is notified.
     */
    public ArrayList<SquareListBean.Data> items = new ArrayList<>();
    public PostAdapter adapter;
    public XRecyclerView recyclerView;
    /**
     * The page number sent with the next request, starting at 1.
     */
    public int page = 1;

    public static void requestData(HodgepodgeFragment fragment) {
        fragment.loadPage();
    }

    /**
     * Returns the page before incrementing it: with page at 1 it returns 1 and leaves page at 2.
     */
    public static int nextPage(HodgepodgeFragment fragment) {
        return fragment.page++;
    }
    public String channel;
    public View mView;

    /**
     * The channel, possibly null, is stored unchanged and sent with every page request.
     */
    public static Fragment newInstance(@Nullable String channel) {
        HodgepodgeFragment fragment = new HodgepodgeFragment();
        fragment.channel = channel;
        return fragment;
    }

    private void loadBanner() {
        AppApiClient.getInstance(activity).fetchLocationList(new HodgepodgeBannerCallback(this), "970", "");
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Pull-down refresh and load-more at the end of the list both go to
        // HodgepodgeRefreshListener, which receives this fragment.
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        // Footer texts for the loading state and for the end of the list.
        recyclerView.setFootViewText("努力加载中","没有更多内容");
        // Converts 30 dp to pixels for the current density and uses it to pad all four sides of
        // the footer.
        int thirty = DensityUtils.dp2px(activity, 30.0F);
        recyclerView.getFootView().setPadding(thirty, thirty, thirty, thirty);
        recyclerView.setLoadingMoreProgressStyle(21);
        recyclerView.setLoadingListener(new HodgepodgeRefreshListener(this));
        // The adapter gets the fragment's items list itself, not a copy.
        adapter = new PostAdapter(activity, items);
        recyclerView.setAdapter(adapter);
    }

    private void loadPage() {
        // Sends the value of page at call time; this method never changes it.
        AppApiClient.getInstance(activity).fetchSquareList(new HodgepodgeSquareCallback(this),
                GameUtils.getLocalIpAddress(activity), channel, String.valueOf(page));
    }

    @Override
    public void loadData() {
        loadPage();
    }

    @Override
    public void initView() {
        recyclerView = mView.findViewById(R.id.hodgepodge_x_recycler_view);
        mView.findViewById(R.id.tv_load).setOnClickListener(new HodgepodgeRefreshClickListener(this));
        setupRecyclerView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only once and a recreated view reuses mView. initView and
        // loadData still run on every call, which rebuilds the list setup and requests the current
        // page again.
        if (null == mView) {
            mView = inflater.inflate(R.layout.fragment_hodgepodge, container, false);
        }
        initView();
        loadData();
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the page becomes hidden, every video player is released so that none keeps playing.
        if (!isVisibleToUser) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Binds feed items to rows. Each item's description value is used as the view type: 291
     * selects an advertisement row and any other value selects a post row.
     */
    public static class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<SquareListBean.Data> items;
        public Context context;
        /**
         * Set and read through the static setDialog and getDialog helpers.
         */
        public Dialog dialog;


        public PostAdapter(Context context, ArrayList<SquareListBean.Data> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every value other than 291 becomes its own view type, but all of them share the post
            // layout, because onCreateViewHolder tests only for 291.
            return items.get(position).getDescription();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SquareListBean.Data data = items.get(position);
            // This test must match the one in onCreateViewHolder, or the cast below fails with a
            // ClassCastException.
            if (291 == data.getDescription()) {
                AdvertisementHolder adHolder= (AdvertisementHolder) holder;
                // Asks AdManager to fill the row's container with an ad whose width is the screen
                // width in dp minus 20.
                AdManager.getInstance().showNativeExpress(context,
                        Constants.screenWidthDp - 20, 0, Constants.AD_TYPE,
                        adHolder.container);
            } else {
                PostViewHolder postHolder= (PostViewHolder) holder;
                // A recycled holder gets fresh listeners on each bind, built from this row's data.
                postHolder.root.setOnClickListener(new PostDetailClickListener(this, data));
                GlideImageLoader.loadImage(data.getAvatar(), postHolder.header);

                postHolder.name.setText(data.getUsername());

                // The title's HTML is turned into plain text and trimmed; a null title clears
                // the text.
                if (data.getTitle()!=null){
                    postHolder.text.setText(String.valueOf(Html.fromHtml(data.getTitle())).trim());
                } else {
                    postHolder.text.setText("");
                }

                // "1" is an image post and "2" a video post. Any other value hides both views.
                switch (data.getActiontype() == null ? "" : data.getActiontype()) {
                    case "1":
                        postHolder.video.setVisibility(View.GONE);
                        // Each branch sets the visibility of every media view, because holders are
                        // recycled and would otherwise keep the previous row's state.
                        if (TextUtils.isEmpty(data.getImages())) {
                            postHolder.image.setVisibility(View.GONE);
                        } else {
                            postHolder.image.setVisibility(View.VISIBLE);
                            // Images arrive as one comma-separated string. Java's split drops
                            // trailing empty parts, so "a.jpg," gives a single entry.
                            ArrayList<String> images = new ArrayList<>(Arrays.asList(data.getImages().split(",")));
                            if (images.size() == 1) {
                                // The .gif check is case-sensitive, so an address ending in ".GIF"
                                // goes to the still-image branch.
                                if (images.get(0).endsWith(".gif")) {
                                    postHolder.image1.setVisibility(View.GONE);
                                    postHolder.image2.setVisibility(View.GONE);
                                    postHolder.gif.setVisibility(View.VISIBLE);
                                    ViewGroup.LayoutParams params = postHolder.gif.getLayoutParams();
                                    // Sizes the GIF to two thirds of the screen width in pixels,
                                    // for example 720 on a 1080-pixel-wide screen. Its height is
                                    // left as the layout sets it.
                                    params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 2 / 3F);
                                    postHolder.gif.setLayoutParams(params);
                                    // Uses the default icon as placeholder and error image, caches
                                    // all variants on disk and gives the load high priority.
                                    RequestOptions options = RequestOptions.placeholderOf(R.drawable.icon_default)
                                            .error(R.drawable.icon_default)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .priority(Priority.HIGH);
                                    Glide.with(context).asGif().load(images.get(0)).apply(options).into(postHolder.gif);
                                } else {
                                    postHolder.image1.setVisibility(View.VISIBLE);
                                    // INVISIBLE rather than GONE keeps the second slot's space in
                                    // the layout.
                                    postHolder.image2.setVisibility(View.INVISIBLE);
                                    postHolder.gif.setVisibility(View.GONE);
                                    GlideImageLoader.loadImage(images.get(0), postHolder.image1);
                                }
                            } else if (images.size() > 1) {
                                postHolder.image1.setVisibility(View.VISIBLE);
                                postHolder.image2.setVisibility(View.VISIBLE);
                                postHolder.gif.setVisibility(View.GONE);
                                GlideImageLoader.loadImage(images.get(0), postHolder.image1);
                                GlideImageLoader.loadImage(images.get(1), postHolder.image2);
                            }
                        }
                        break;
                    case "2":
                        postHolder.image.setVisibility(View.GONE);
                        postHolder.video.setVisibility(View.VISIBLE);
                        // The thumbnail comes from the post's logo field. The player is then set
                        // up with the video address and an empty title.
                        Glide.with(context).load(data.getLogo()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(postHolder.video.thumbImageView);
                        postHolder.video.setUp(data.getVideo_url(), "");
                        break;
                    default:
                        postHolder.image.setVisibility(View.GONE);
                        postHolder.video.setVisibility(View.GONE);
                        break;
                }

                // An empty or null keywords value hides the strategy row entirely.
                if (TextUtils.isEmpty(data.getKeywords())) {
                    postHolder.strategy.setVisibility(View.GONE);
                } else {
                    postHolder.strategy.setVisibility(View.VISIBLE);
                    postHolder.strategyText.setText(data.getKeywords());
                    postHolder.strategy.setOnClickListener(new ModelListClickListener(this, data));
                }

                // The more button's listener receives the adapter rather than the row's data.
                postHolder.more.setOnClickListener(new ReportDialogClickListener(this));
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Ad rows get the advertisement layout; every other view type uses the post layout.
            if (291 == viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_advertisement, parent, false);
                return new AdvertisementHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_hodgepodge, parent, false);
                return new PostViewHolder(view);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            // If the row has no such view, the lookup returns null and the row is skipped.
            JzvdStd video = holder.itemView.findViewById(R.id.item_hodgepodge_video);
            if (null != video && video.getVisibility() == View.VISIBLE) {
                // Resetting a visible player stops playback once its row leaves the window.
                video.reset();
            }
        }
    
    public static void setDialog(PostAdapter owner, Dialog value) {
        owner.dialog = value;
    }

    public static Dialog getDialog(PostAdapter owner) {
        return owner.dialog;
    }

    public static Context getContext(PostAdapter owner) {
        return owner.context;
    }
}

    public static class AdvertisementHolder extends RecyclerView.ViewHolder {
        /**
         * The container that AdManager draws the ad into during bind.
         */
        public ViewGroup container;

        public AdvertisementHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_advertisement_container);
        }
    }

    /**
     * Looks up every view of a post row once, so binding does no id lookups.
     */
    public static class PostViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public ImageView header;
        public TextView name;
        public ImageView more;
        public TextView text;
        public View image;
        public ImageView image1;
        public ImageView image2;
        public JzvdStd video;
        public View strategy;
        public TextView strategyText;
        public ImageView gif;

        public PostViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.item_hodgepodge_root);
            header = itemView.findViewById(R.id.item_hodgepodge_header);
            name = itemView.findViewById(R.id.item_hodgepodge_name);
            more = itemView.findViewById(R.id.item_hodgepodge_more);
            text = itemView.findViewById(R.id.item_hodgepodge_text);
            image = itemView.findViewById(R.id.item_hodgepodge_image);
            image1 = itemView.findViewById(R.id.item_hodgepodge_image1);
            image2 = itemView.findViewById(R.id.item_hodgepodge_image2);
            video = itemView.findViewById(R.id.item_hodgepodge_video);
            strategy = itemView.findViewById(R.id.item_hodgepodge_strategy);
            strategyText = itemView.findViewById(R.id.item_hodgepodge_strategy_text);
            gif = itemView.findViewById(R.id.item_hodgepodge_gif);
        }
    }

    /**
     * These static accessors give code that holds this fragment its recycler view, adapter, items
     * and page number. setPage lets that code move the paging position directly.
     */
    public static XRecyclerView getRecyclerView(HodgepodgeFragment owner) {
        return owner.recyclerView;
    }

    public static PostAdapter getAdapter(HodgepodgeFragment owner) {
        return owner.adapter;
    }

    public static ArrayList<SquareListBean.Data> getItems(HodgepodgeFragment owner) {
        return owner.items;
    }

    public static int getPage(HodgepodgeFragment owner) {
        return owner.page;
    }

    public static void setPage(HodgepodgeFragment owner, int value) {
        owner.page = value;
    }
}
