/*
 * Shows an app's score and its paged comments on a detail screen. onCreate reads the app id and
 * the score string from the arguments. onCreateView inflates once, then initView fills the score
 * views and loadData requests the first page. The comment list and its adapter are built only when
 * setupCommentList runs, reached through refreshCommentList; further pages rely on pageIndex and
 * the loading listener. Comments posted through EventBus are added straight to the adapter, and
 * visibility decides whether the user's rating bar accepts taps.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.adapter.DetailCommentAdapter;
import com.zallalio.fbagame.model.CommentBean;
import com.zallalio.fbagame.view.SimpleRatingBar;

import app.data.holder.CommentHolder;
import app.data.holder.EventBusUtil;
import app.ui.listener.CommentRatingListener;
import app.ui.listener.SoftCommentRefreshListener;
import app.ui.listener.SoftCommentListCallback;
import app.net.api.AppApiClient;
import app.download.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoftCommentFragment extends BaseFragment {

    public View contentView;

    public SimpleRatingBar ratingBar, userRatingBar;
    public TextView scoreTextView, scoreNumView;

    public TextView waitTipView;

    public XRecyclerView commentListView;

    public DetailCommentAdapter commentAdapter;

    public String scoreText;
    public String appId;
    /**
     * This is the page number sent by loadData. It starts at 1 and is advanced only through
     * incrementPageIndex.
     */
    public int pageIndex = 1;

    public List<CommentBean> comments = new ArrayList<CommentBean>();

    @Override
    public void loadData() {
        // pageIndex is sent as a string, so page 2 becomes "2".
        AppApiClient.getInstance(getActivity()).fetchComments(
                new SoftCommentListCallback(this), appId, pageIndex + "");
    }

    @Override
    public void initView() {
        // Registers this fragment with EventBus, which lets onEvent receive posted CommentHolder
        // events.
        EventBusUtil.addIfAbsent(this);

        waitTipView = (TextView) contentView.findViewById(R.id.tv_frament_wait);
        scoreTextView = (TextView) contentView.findViewById(R.id.tv_comment_pingfen);
        // Caps the displayed score at 10: "12.5" shows 10.0 and "7.5" shows 7.5. scoreText must
        // parse as a number; a missing "pingfen" argument leaves it null, and parseFloat then
        // throws.
        scoreTextView.setText("" + (Float.parseFloat(scoreText) > 10 ? 10 : Float.parseFloat(scoreText)));
        scoreNumView = (TextView) contentView.findViewById(R.id.tv_pingfen_num);
        commentListView = (XRecyclerView) contentView.findViewById(R.id.rv_comment);
        userRatingBar = (SimpleRatingBar) contentView.findViewById(R.id.ratingbar1);
        ratingBar = (SimpleRatingBar) contentView.findViewById(R.id.ratingbar);
        ratingBar.setClickable(false);
        ratingBar.setImageLength(DensityUtils.dp2px(getActivity(), 10.0F));
        // Truncates the score, then halves it with integer division: "7.5" gives 7 and then 3
        // stars, "9.9" gives 9 and then 4, "12.5" gives 12 and then 6.
        ratingBar.setRating(((int) Float.parseFloat(scoreText)) / 2, false);
        userRatingBar.setOnRatingClickListener(new CommentRatingListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity is kept here because setupCommentList uses it to build the layout
        // manager.
        activity = getActivity();

        Bundle data = getArguments();
        if (data != null) {
            appId = data.getString("appid");
            scoreText = data.getString("pingfen");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, initView and the first request happen only once. Later calls reuse
        // contentView, so the score views and the page state survive view recreation.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_detail_comment, null);

            initView();
            loadData();
        }

        // A reused view may still be attached to its old container. It is detached first because a
        // View can have only one parent, and adding it again while attached throws
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }

        return contentView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentHolder commentHolder) {
        // Runs on the main thread. commentAdapter stays null until setupCommentList has run, so an
        // event that arrives before then throws NullPointerException.
        commentAdapter.addComment(commentHolder.getComment());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Needs userRatingBar and waitTipView to exist already, and needs the host to be
        // SoftDetailActivity. Rating taps are enabled only when the host's download text equals
        // the literal compared here; otherwise the bar ignores taps.
        if (isVisibleToUser) {
            boolean isInstall = ((SoftDetailActivity) getActivity()).getDownloadText().equals("启动");
            if (isInstall) {
                userRatingBar.setClickable(true);
                waitTipView.setText("点击任意星星来评论");
            } else {
                userRatingBar.setClickable(false);
                waitTipView.setText("安装后可评论");
            }
        }
    }

    private void setupCommentList(List<CommentBean> comments) {
        // Pull-to-refresh is turned off, and the loading listener holds this fragment to handle
        // further pages. Each call builds a new adapter over the list it is given.
        commentListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        commentListView.setItemViewCacheSize(10);
        commentListView.setRefreshProgressStyle(21);
        commentListView.setPullRefreshEnabled(false);
        commentListView.setLoadingListener(new SoftCommentRefreshListener(this));
        commentAdapter = new DetailCommentAdapter(getActivity(), comments);
        commentListView.setAdapter(commentAdapter);
    }


    public static DetailCommentAdapter getCommentAdapter(SoftCommentFragment owner) {
        return owner.commentAdapter;
    }

    public static XRecyclerView getCommentListView(SoftCommentFragment owner) {
        return owner.commentListView;
    }

    public static TextView getScoreNumView(SoftCommentFragment owner) {
        return owner.scoreNumView;
    }

    public static void setComments(SoftCommentFragment owner, List<CommentBean> value) {
        owner.comments = value;
    }

    public static List<CommentBean> getComments(SoftCommentFragment owner) {
        return owner.comments;
    }

    public static int getPageIndex(SoftCommentFragment owner) {
        return owner.pageIndex;
    }

    public static void incrementPageIndex(SoftCommentFragment owner) {
        owner.pageIndex++;
    }

    public static void refreshCommentList(SoftCommentFragment owner, List<CommentBean> comments) {
        owner.setupCommentList(comments);
    }

    public static String getAppId(SoftCommentFragment owner) {
        return owner.appId;
    }
}
