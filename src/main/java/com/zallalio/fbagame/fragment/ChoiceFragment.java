/*
 * Shows a pull-to-refresh list of content models fetched by type "2", plus the user's point totals
 * in the header. loadData sets the loading state and starts the model request, and the result
 * reaches showModelInfo through the static showModelInfoFrom. Totals are fetched on resume and
 * whenever the fragment becomes visible while it has a view. Jzvd videos are released on pause, on
 * being hidden, and when BaseFragment reports the page as no longer visible.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.ChoiceContentAdapter;
import com.zallalio.fbagame.model.ModelInfo;
import com.zallalio.fbagame.view.CountNumberView;

import app.ui.listener.ChoiceReloadClickListener;
import app.ui.listener.ChoiceRefreshListener;
import app.ui.listener.ChoiceVideoDetachListener;
import app.ui.listener.ChoiceUserPointCallback;
import app.ui.listener.ChoiceModelCallback;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.LoadingDrawable;

public class ChoiceFragment extends BaseFragment {

    public XRecyclerView recyclerView;
    public LinearLayout noDataLayout;//无数据提示布局
    public TextView noDataText;//无数据提示控件
    public ProgressBar progressBar;//加载进度条
    public FrameLayout loadingLayout;//加载进度布局
    public CountNumberView jinbiView;//顶部金币数量
    public CountNumberView moneyView;//顶部元宝数量
    public ImageView headImage;
    public TextView titleText;
    public ChoiceContentAdapter contentAdapter;
    private ChoiceVideoDetachListener videoDetachListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is kept and reused when the view is created again. initView and
        // loadData still run on every call, so views are looked up and data is requested each
        // time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_choice, container, false);
        }
        initView();
        loadData();
        return rootView;
    }

    @Override
    public void loadData() {
        requestChoiceData();
    }

    @Override
    public void initView() {
        titleText = rootView.findViewById(R.id.tv_title_golook);
        jinbiView = rootView.findViewById(R.id.tv_header_jinbi);
        moneyView = rootView.findViewById(R.id.tv_home_money);
        headImage = rootView.findViewById(R.id.fragment_home_head);
        recyclerView = rootView.findViewById(R.id.rv_choice_content);
        progressBar = rootView.findViewById(R.id.progressbar);
        progressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        noDataText = rootView.findViewById(R.id.no_data);
        noDataLayout = rootView.findViewById(R.id.ll_nodata);
        loadingLayout = rootView.findViewById(R.id.loading);

        // Tapping the no-data text starts a reload through ChoiceReloadClickListener.
        noDataText.setOnClickListener(new ChoiceReloadClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setRefreshProgressStyle(21);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setItemViewCacheSize(150);
        recyclerView.setLoadingListener(new ChoiceRefreshListener(this));
        // initView can run again on the same rootView, and so on the same RecyclerView. The
        // previous detach listener is removed first; otherwise each rerun would register one more
        // listener.
        if (videoDetachListener != null) {
            recyclerView.removeOnChildAttachStateChangeListener(videoDetachListener);
        }
        videoDetachListener = new ChoiceVideoDetachListener(this);
        recyclerView.addOnChildAttachStateChangeListener(videoDetachListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs BaseFragment's hint handling, which may already call onUserVisible(false) for
        // this page's video.
        super.setUserVisibleHint(isVisibleToUser);
        // Visible: refresh totals, which onResume fetches when the view does not exist yet; hidden:
        // stop any video.
        if(isVisibleToUser){
            if(rootView != null){
                loadUserData();
            }
        }else{
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onUserVisible(boolean isVisible) {
        if (!isVisible) {
            // Any exception from the view lookup or the player state is caught and ignored, so a
            // hide never throws from here.
            try {
                // release the playing video unless it is shown in full screen
                JzvdStd aVideo = rootView.findViewById(R.id.video_player);
                // Only acts when the globally current player plays a URL contained in this page's
                // video_player data source.
                if (aVideo != null && Jzvd.CURRENT_JZVD != null && aVideo.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            } catch (Exception xe) {
            }
        }
    }

    private void requestChoiceData() {
        // Updates the list, progress bar and placeholder layouts through GameUtils before the
        // request goes out.
        GameUtils.updateRecyclerState(17, recyclerView, progressBar, noDataLayout, loadingLayout);
        AppApiClient.getInstance(activity).fetchModelByType(new ChoiceModelCallback(this), "2");
    }

    private void loadUserData() {
        // Uses getActivity() rather than the stored activity; getActivity() returns null once the
        // fragment is detached.
        AppApiClient.getInstance(getActivity()).fetchUserPoints(new ChoiceUserPointCallback(this),GameUtils.getUnionId(getActivity()));
    }

    /**
     * Lets other classes reach the private showModelInfo.
     */
    public static void showModelInfoFrom(ChoiceFragment fragment, ModelInfo info) {
        fragment.showModelInfo(info);
    }

    private void showModelInfo(ModelInfo info) {
        LinearLayoutManager manager = new LinearLayoutManager(activity.getApplication());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // The adapter is created only for the first result. Later results go to updateModels, so
        // the same adapter stays attached.
        if (contentAdapter == null) {
            contentAdapter = new ChoiceContentAdapter(activity, info.getData());
            recyclerView.setAdapter(contentAdapter);
        } else {
            contentAdapter.updateModels(info.getData());
        }
    }
}
