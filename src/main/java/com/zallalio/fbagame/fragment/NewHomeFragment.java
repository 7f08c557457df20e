package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.CountNumberView;

import app.ui.listener.EverydayTaskClickListener;
import app.ui.listener.NewHomeLuckyWheelClickListener;
import app.ui.listener.UserPointInfoCallback;
import app.net.api.AppApiClient;
import app.download.AvatarLoader;
import app.download.GameUtils;

/**
 * Home screen showing the avatar, coin count and entry points for the lucky wheel and everyday
 * tasks.
 */
public class NewHomeFragment extends BaseFragment {

    public RelativeLayout matchLayout;
    public CountNumberView coinCountView;
    public ImageView headImage;
    public boolean isLoaded = false;

    @Override
    public void initView() {
        matchLayout = (RelativeLayout) rootView.findViewById(R.id.rl_match1);
        bindHeaderClicks();

        coinCountView = (CountNumberView) rootView.findViewById(R.id.tv_header_jinbi);
        headImage = (ImageView) rootView.findViewById(R.id.fragment_home_head);
        rootView.findViewById(R.id.tv_lucky_wheel).setOnClickListener(new NewHomeLuckyWheelClickListener(this));
        rootView.findViewById(R.id.iv_home_everday).setOnClickListener(new EverydayTaskClickListener(this));
    }

    // Requests the user's points for the device's local IP address.
    private void loadUserPoints() {
        AppApiClient.getInstance(getActivity()).fetchUserPoints(new UserPointInfoCallback(this), GameUtils.getLocalIpAddress(getActivity()));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only once and the same view is returned on later calls, so
        // initView runs again each time and re-finds views and replaces the click listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_home, container, false);
        }
        initView();
        loadData();
        return rootView;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar and the points request run on every resume, not just the first.
        AvatarLoader.loadAvatar(activity, headImage);
        loadUserPoints();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Called on every visibility change, independent of onResume, so a fragment that is both
        // resumed and made visible requests avatar and points twice. Before the view exists (a
        // pager marks its first page visible before adding it) onResume loads them instead.
        if (isVisibleToUser && rootView != null) {
            AvatarLoader.loadAvatar(activity, headImage);
            loadUserPoints();
        }
    }



}
