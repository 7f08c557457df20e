/*
 * Shared base for the app's support-library fragments. It keeps the host activity from onAttach
 * and reports page start and end to PageTracker from onResume and onPause. It also turns
 * user-visibility changes into onUserVisible calls for subclasses. The two flags work together so
 * that onUserVisible(false) is only sent after an earlier onUserVisible(true), and onCreate clears
 * them so that a recreated instance starts fresh.
 */
package com.zallalio.fbagame.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zallalio.fbagame.R;

import app.ui.listener.LoginRequiredClickListener;
import app.ui.listener.OpenMessageClickListener;
import app.ui.listener.SearchClickListener;
import app.download.AppLogger;
import app.download.PageTracker;

public abstract class BaseFragment extends Fragment {
    public static final String TAG = "BaseFragment";
    /**
     * Appended to the class name to form the tracked page key; when it is unset, Java string
     * concatenation appends "null".
     */
    public String pageName;
    /**
     * Subclasses assign this. While it is null, setUserVisibleHint skips all visibility handling.
     */
    public View rootView;
    public Activity activity;
    /**
     * Set once setUserVisibleHint has run with a view present; onViewCreated then leaves the
     * initial visible call to that method.
     */
    public boolean userHintReceived;
    /**
     * True from an onUserVisible(true) until the matching onUserVisible(false); it stops a hide
     * callback from being sent without an earlier show.
     */
    public boolean dataLoaded;

    public abstract void loadData();

    public abstract void initView();

    public void onUserVisible(boolean isVisible) {
    }

    private void resetFlags() {
        userHintReceived = false;
        dataLoaded = false;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Calls findViewById on rootView, so rootView must be set and its layout must contain the
     * three header ids.
     */
    public void bindHeaderClicks() {
        rootView.findViewById(R.id.fragment_home_head).setOnClickListener(new LoginRequiredClickListener(this));
        rootView.findViewById(R.id.iv_fragment_search).setOnClickListener(new SearchClickListener(this));
        rootView.findViewById(R.id.iv_fragment_msg).setOnClickListener(new OpenMessageClickListener(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppLogger.d("BaseFragment***onCreate");
        super.onCreate(savedInstanceState);
        resetFlags();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.d("BaseFragment***onDestroy");

    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.d("BaseFragment***onPause");
        PageTracker.pageEnd(getClass().getName() + pageName);

    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.d("BaseFragment***onResume");
        PageTracker.onPageStart(getClass().getName() + pageName);
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.d("BaseFragment***onStart");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a hint that arrived before the view existed: setUserVisibleHint returned early
        // then, so the visible state is delivered now.
        if (!userHintReceived && getUserVisibleHint()) {
            onUserVisible(true);
            dataLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        userHintReceived = true;
        if (isVisibleToUser) {
            onUserVisible(true);
            dataLoaded = true;
        } else if (dataLoaded) {
            onUserVisible(false);
            dataLoaded = false;
        }
    }
}
