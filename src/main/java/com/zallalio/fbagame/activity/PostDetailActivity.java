/*
 * Shows one post with its author, media, an optional linked game and a paged comment list.
 * onCreate registers on the event bus, reads the "id" and "game_id" extras and sets the layout
 * before super.onCreate. initViews finds and configures the views. initData requests the post
 * detail, the game info when gameId is set, and the current comment page. Results go to callback
 * objects built with this activity. The static getters and setters at the end give code outside
 * this class access to its views and comment state. While the activity is registered,
 * AppStatusEvent keeps the linked game's download progress current in appInfo.
 */
package com.zallalio.fbagame.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.model.AppBrief;
import com.zallalio.fbagame.model.CommentItemBean;
import com.zallalio.fbagame.view.GridSpacingItemDecoration;
import com.zallalio.fbagame.view.ItemProgress;

import app.callback.PostDetailRefreshListener;
import app.callback.PostCommentTextWatcher;
import app.callback.PostCommentListCallback;
import app.callback.PostDetailCallback;
import app.callback.PostDetailAppBriefCallback;
import app.callback.PostDetailReportListener;
import app.callback.PostLikeCallback;
import app.callback.PostCommentCallback;
import app.callback.CommentLikeClickListener;
import app.callback.PostDetailAdClickListener;
import app.data.JsonUtils;
import app.data.AppSettings;
import app.data.holder.EventBusUtil;
import app.data.holder.AppStatusEvent;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.GameLaunchHelper;
import app.download.GlideImageLoader;
import app.download.DensityUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情
 */
public class PostDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * packageName holds the "id" extra and is sent as the post key in every request. gameId holds
     * the "game_id" extra. commentContent holds the post's like count as the praise view shows it.
     */
    public String packageName, gameId, commentContent;

    /**
     * gameView is hidden when there is no gameId. noCommentView is the placeholder shown for an
     * empty comment list.
     */
    public View gameView, noCommentView;

    public ItemProgress progressView;

    public TextView usernameView, contentView, nameView, timesView, sizeView, praiseView, commentCountView;

    public RecyclerView galleryRecycler;
    public ImageView headerImage, iconImage, gifImage;

    public JzvdStd videoView;

    public Dialog moreDialog;

    public AppBrief brief;
    public AppInfo appInfo;
    public Button sendButton;
    public ImageView emojiImage;
    /**
     * Starts at 0 and is changed from outside through setCommentCount.
     */
    public int commentCount = 0;
    public XRecyclerView commentRecycler;

    /**
     * One-based comment page, sent as a string. nextCommentPage advances it and setCommentPage can
     * reset it.
     */
    public int commentPage = 1;

    /**
     * CommentAdapter2 reads this list directly by position, so any change to it must be followed
     * by a notify on commentAdapter.
     */
    public ArrayList<CommentItemBean.DataBean> comments = new ArrayList<>();
    public EditText commentInput;
    public CommentAdapter2 commentAdapter;

    @Override
    public void initViews() {
        headerImage = findViewById(R.id.post_detail_header);
        usernameView = findViewById(R.id.post_detail_username);
        contentView = findViewById(R.id.post_detail_content);
        gifImage = findViewById(R.id.post_detail_gif);
        galleryRecycler = findViewById(R.id.post_detail_recycler_view);
        videoView = findViewById(R.id.post_detail_video);
        iconImage = findViewById(R.id.post_detail_icon);
        nameView = findViewById(R.id.post_detail_name);
        timesView = findViewById(R.id.post_detail_times);
        sizeView = findViewById(R.id.post_detail_size);
        progressView = findViewById(R.id.post_detail_progress);
        commentCountView = findViewById(R.id.post_detail_comment_times);
        noCommentView = findViewById(R.id.post_detail_no_comment);
        commentRecycler = findViewById(R.id.post_detail_comment_recycler);
        emojiImage = findViewById(R.id.post_detail_emoji);
        commentInput = findViewById(R.id.post_detail_comment);
        praiseView = findViewById(R.id.post_detail_praise);
        sendButton = findViewById(R.id.post_detail_send);
        gameView = findViewById(R.id.post_detail_game);

        // Both calls use the views found above, so they must run after the findViewById calls.
        setupViews();
        bindClickListeners();
    }

    @Override
    public void initData() {
        loadBrief();
        // isEmpty covers a missing "game_id" extra (null) as well as an empty one; in both cases
        // the game card is hidden and no game request is made.
        if (TextUtils.isEmpty(gameId)) {
            gameView.setVisibility(View.GONE);
        } else {
            loadGameInfo();
        }
        loadComments();
    }

    /**
     * 加载评论列表
     */
    public static void loadComments(PostDetailActivity activity) {
        activity.loadComments();
    }

    public static void setAppBrief(PostDetailActivity activity, AppBrief brief) {
        activity.brief = brief;
    }

    public static AppBrief getAppBrief(PostDetailActivity activity) {
        return activity.brief;
    }

    /**
     * Only moves the counter forward. The next loadComments call sends the new value, so page 1
     * becomes a request for "2".
     */
    public void nextCommentPage() {
        commentPage++;
    }

    public void loadComments() {
        // The request carries the union id, the post key from the "id" extra and commentPage as a
        // string; PostCommentListCallback handles the reply.
        AppApiClient.getInstance(this).fetchCommentItems(new PostCommentListCallback(this), GameUtils.getUnionId(this), packageName, String.valueOf(commentPage));
    }

    private void loadGameInfo() {
        // The user token is sent only when AppSettings.isShowNotice() is true; otherwise null is
        // passed.
        AppApiClient.getInstance(activity).fetchAppDetail(new PostDetailAppBriefCallback(this), gameId, GameUtils.getDeviceIdWithPrefix((Context) this), AppSettings.getInstance().isShowNotice() ? AppSettings.getInstance().getUserToken() : null);
    }

    private void loadBrief() {
        // Fetches the post itself; PostDetailCallback receives the reply.
        AppApiClient.getInstance(this).fetchSquareDetail(new PostDetailCallback(this), GameUtils.getUnionId(this), packageName);
    }

    /**
     * Static entry point so code outside the class can bind a fetched brief.
     */
    public static void showBriefFor(PostDetailActivity activity, AppBrief brief) {
        activity.bindBrief(brief);
    }

    private void bindBrief(AppBrief appBrief) {
        // The game data arrives as JSON in appBrief.list. If parsing gives null, nothing is bound
        // and appInfo keeps its old value.
        AppInfo appInfo = JsonUtils.fromJson(appBrief.list, AppInfo.class);
        if (appInfo != null) {
            appInfo.setIsEmu(appInfo.isEmu());
            // The status is updated before appInfo is stored and before its status and progress
            // are read below.
            GameLaunchHelper.updateAppStatus(appInfo, new AppInfoDaoHelper());
            this.appInfo = appInfo;
            // An emulator game or one with a download URL is keyed by downurl, otherwise by id.
            // Example: isEmu false, downurl "" and id "42" gives key "42" and the card is filled;
            // isEmu true with an empty downurl gives an empty key. appInfo stays stored either
            // way, so the progress button still responds.
            String key = appInfo.isEmu() || !TextUtils.isEmpty(appInfo.getDownurl()) ? appInfo.getDownurl() : appInfo.getId();
            if (!TextUtils.isEmpty(key)) {
                GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(), progressView, appInfo);
                GlideImageLoader.loadImage(appInfo.getLogo(), iconImage);
                nameView.setText(appInfo.getName());
                // The count is shown with the suffix "次下载".
                timesView.setText(appInfo.getDownloadcount() + "次下载");
                sizeView.setText(appInfo.getSize());
            }
        }
    }

    private void setupViews() {
        // Images are laid out in a vertical two-column grid with 8 dp spacing between items.
        galleryRecycler.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        galleryRecycler.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(this, 8), false));
        commentRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Pull-to-refresh is off and load-more is on; PostDetailRefreshListener handles load-more
        // requests. The footer shows the loading text, then the no-more text.
        commentRecycler.setPullRefreshEnabled(false);
        commentRecycler.setLoadingMoreEnabled(true);
        commentRecycler.setFootViewText("努力加载中", "没有更多内容");
        int footPadding = DensityUtils.dpToPx(activity, 30);
        commentRecycler.getFootView().setPadding(footPadding, footPadding, footPadding, footPadding);
        // Up to 50 comment item views are cached off screen before they are recycled.
        commentRecycler.setItemViewCacheSize(50);
        commentRecycler.setLoadingMoreProgressStyle(21);
        commentRecycler.setLoadingListener(new PostDetailRefreshListener(this));
        commentAdapter = new CommentAdapter2();
        commentRecycler.setAdapter(commentAdapter);
        // The progress button starts white-on-background with the start-download text until
        // bindBrief applies the real status.
        progressView.setFontColor(getResources().getColor(R.color.white));
        progressView.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.detail_progress_ing));
        progressView.setText(getResources().getString(R.string.download_start));
    }

    private void bindClickListeners() {
        findViewById(R.id.post_detail_back).setOnClickListener(this);
        findViewById(R.id.post_detail_more).setOnClickListener(this);
        progressView.setOnClickListener(this);
        praiseView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        gameView.setOnClickListener(this);
        // PostCommentTextWatcher receives every edit to the comment box.
        commentInput.addTextChangedListener(new PostCommentTextWatcher(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.post_detail_back:
                finish();
                break;
            case R.id.post_detail_more:
                // The report dialog is built on the first tap and reused afterwards. Its click
                // listener is set on the whole inflated layout.
                if (moreDialog == null) {
                    moreDialog = new Dialog(this, R.style.alert_dialog);
                    View moreView = LayoutInflater.from(PostDetailActivity.this).inflate(R.layout.dialog_post_report, null);
                    moreDialog.setContentView(moreView);
                    moreDialog.setCancelable(true);
                    moreDialog.setCanceledOnTouchOutside(true);
                    moreView.setOnClickListener(new PostDetailReportListener(this));
                }
                moreDialog.show();
                break;
            case R.id.post_detail_progress:
                // appInfo is null until bindBrief has parsed one, so taps before then do nothing.
                if (appInfo == null) {
                    return;
                }
                // Emulator games first prepare the emulator library from the package name and
                // version (parseIntOrZero gives 0 for an unparsable version), then take the normal
                // click path. H5 games open directly. All other games go straight to the normal
                // click path.
                if (appInfo.isEmu()) {
                    GameUtils.prepareEmuLibrary(activity, appInfo.getMoniqibaoming(), appInfo, GameUtils.parseIntOrZero(appInfo.getMoniqibanbenhao()));
                    GameLaunchHelper.handleItemClickBasic(appInfo, activity, 500, "", "");
                } else if (appInfo.isH5()) {
                    GameUtils.openH5Game(activity, 500, appInfo);
                } else {
                    GameLaunchHelper.handleItemClickBasic(appInfo, activity, 500, "", "");
                }
                break;
            case R.id.post_detail_praise:
                // Sends a like for this post with type "1"; PostLikeCallback handles the reply.
                AppApiClient.getInstance(this).submitTypeId(new PostLikeCallback(this), GameUtils.getUnionId(this), packageName, "1");
                break;
            case R.id.post_detail_game:
                if (appInfo == null) {
                    return;
                }
                // Opens the game page using the game_id extra and the name from the parsed
                // appInfo.
                GameUtils.openSoftDetail(this, gameId, appInfo.getName());
                break;
            case R.id.post_detail_send:
                // Logged-out users are sent to LoginActivity and nothing is posted. Otherwise the
                // box text is sent as a string, with an empty final argument.
                if (GameUtils.isLoggedIn(this)) {
                    AppApiClient.getInstance(this).submitSidMsg(new PostCommentCallback(this), GameUtils.getUnionId(this), packageName, commentInput.getText() + "", "");
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // addIfAbsent keeps a repeated onCreate from registering the activity twice.
        EventBusUtil.addIfAbsent(this);
        // Both extras are read before super.onCreate so loadBrief and loadGameInfo have their
        // keys.
        packageName = getIntent().getStringExtra("id");
        gameId = getIntent().getStringExtra("game_id");
        setContentView(R.layout.activity_post_detail);
        super.onCreate(savedInstance);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity is removed only if it is registered, pairing with addIfAbsent in onCreate.
        if (EventBusUtil.contains(this)) {
            EventBusUtil.remove(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        // Events are matched by download URL: the stored downurl, passed through
        // GameUtils.trimOrEmpty, must equal the event's downurl. Events for other apps are
        // ignored, and so is every event before bindBrief sets appInfo.
        if (appInfo == null || !GameUtils.trimOrEmpty(appInfo.getDownurl()).equals(event.getAppInfo().getDownurl())) {
            return;
        }
        // Status, progress, download id and both sizes are copied before the redraw, so
        // updateProgressStyle sees a consistent state.
        appInfo.setAppStatus(event.getAppInfo().getAppStatus());
        appInfo.setProgress(event.getAppInfo().getProgress());
        appInfo.setDownloadId(event.getAppInfo().getDownloadId());
        appInfo.mTotalSize = event.getAppInfo().mTotalSize;
        appInfo.mCurrentSize = event.getAppInfo().mCurrentSize;
        GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(), progressView, appInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A visible player is reset and dropped on pause, so videoView and getVideoView can return
        // null afterwards and callers must check for that.
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            videoView.reset();
            videoView = null;
        }
    }

    /**
     * Inner adapter with no list of its own; it shows the activity's comments list.
     */
    public class CommentAdapter2 extends RecyclerView.Adapter<CommentAdapter2.CommentViewHolder> {
        /**
         * The adapter passes itself to CommentLikeClickListener, which reaches the activity
         * through this field.
         */
        public final PostDetailActivity activity = PostDetailActivity.this;

        @NonNull
        @Override
        public CommentAdapter2.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View item = LayoutInflater.from(PostDetailActivity.this).inflate(R.layout.item_post_detail_comment, viewGroup, false);
            return new CommentViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentViewHolder commentViewHolder, final int i) {
            // Position i indexes comments directly, and getItemCount reports the same list's size.
            final CommentItemBean.DataBean data = comments.get(i);
            GlideImageLoader.loadImage(data.getAvatar(), commentViewHolder.avatarView);
            commentViewHolder.nameView.setText(data.getUsername());
            commentViewHolder.praiseView.setText(data.getDignum());
            // Visibility is set in both branches because a recycled holder may still be hidden
            // from an earlier comment with no text.
            if (TextUtils.isEmpty(data.getMsg())) {
                commentViewHolder.contentView.setVisibility(View.GONE);
            } else {
                commentViewHolder.contentView.setVisibility(View.VISIBLE);
                commentViewHolder.contentView.setText(data.getMsg());
            }
            // A new listener is created on each bind, so it always holds this position's holder
            // and comment data.
            commentViewHolder.praiseView.setOnClickListener(new CommentLikeClickListener(this, commentViewHolder, data));
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }

        public class CommentViewHolder extends RecyclerView.ViewHolder {
            public ImageView avatarView;

            public TextView nameView;
            public TextView praiseView;
            public TextView contentView;

            public CommentViewHolder(@NonNull View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.item_post_detail_avatar);
                nameView = itemView.findViewById(R.id.item_post_detail_name);
                praiseView = itemView.findViewById(R.id.item_post_detail_praise);
                contentView = itemView.findViewById(R.id.item_post_detail_content);
            }
        
    /**
     * Lets the like listener update the count shown in a comment row.
     */
    public static TextView getPraiseView(CommentViewHolder owner) {
        return owner.praiseView;
    }
}
    }

    /**
     * Shows a list of image URLs as full-width, center-cropped ImageViews created in code, with no
     * layout resource.
     */
    public static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
        public ArrayList<String> images;

        public ImageAdapter(ArrayList<String> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            ImageView imageView = new ImageView(viewGroup.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageViewHolder viewHolder = new ImageViewHolder(imageView);
            // The click listener is created once per holder and gets the adapter, the parent and
            // the holder, not a fixed position.
            viewHolder.imageView.setOnClickListener(new PostDetailAdClickListener(this, viewGroup, viewHolder));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
            // Glide loads each URL into the recycled ImageView.
            GlideImageLoader.loadImage(images.get(i), imageViewHolder.imageView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        public static class ImageViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = (ImageView) itemView;
            }
        }
    
    public static ArrayList<String> getImages(ImageAdapter owner) {
        return owner.images;
    }
}

    /**
     * These static getters and setters give code outside this class access to the activity's views
     * and comment state.
     */
    public static Dialog getMoreDialog(PostDetailActivity owner) {
        return owner.moreDialog;
    }

    public static JzvdStd getVideoView(PostDetailActivity owner) {
        return owner.videoView;
    }

    public static ImageView getGifImage(PostDetailActivity owner) {
        return owner.gifImage;
    }

    public static RecyclerView getGalleryRecycler(PostDetailActivity owner) {
        return owner.galleryRecycler;
    }

    public static TextView getContentView(PostDetailActivity owner) {
        return owner.contentView;
    }

    /**
     * Stores the comment count. It does not update commentCountView.
     */
    public static void setCommentCount(PostDetailActivity owner, int value) {
        owner.commentCount = value;
    }

    public static Button getSendButton(PostDetailActivity owner) {
        return owner.sendButton;
    }

    public static int getCommentCount(PostDetailActivity owner) {
        return owner.commentCount;
    }

    public static XRecyclerView getCommentRecycler(PostDetailActivity owner) {
        return owner.commentRecycler;
    }

    public static CommentAdapter2 getCommentAdapter(PostDetailActivity owner) {
        return owner.commentAdapter;
    }

    public static ArrayList<CommentItemBean.DataBean> getComments(PostDetailActivity owner) {
        return owner.comments;
    }

    public static int getCommentPage(PostDetailActivity owner) {
        return owner.commentPage;
    }

    public static View getNoCommentView(PostDetailActivity owner) {
        return owner.noCommentView;
    }

    public static TextView getCommentCountView(PostDetailActivity owner) {
        return owner.commentCountView;
    }

    /**
     * Lets the comment callbacks move or reset the page used by the next loadComments call.
     */
    public static void setCommentPage(PostDetailActivity owner, int value) {
        owner.commentPage = value;
    }

    public static EditText getCommentInput(PostDetailActivity owner) {
        return owner.commentInput;
    }

    public static TextView getUsernameView(PostDetailActivity owner) {
        return owner.usernameView;
    }

    public static ImageView getHeaderImage(PostDetailActivity owner) {
        return owner.headerImage;
    }
}
