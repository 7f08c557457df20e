/*
 * Supplies the home page view of the soft detail screen.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallalio.fbagame.R;

public class NewSoftDetailHomeFragment extends BaseFragment {
    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Inflates the layout into rootView, then runs initView and loadData in that order before
     * returning it.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the container from getting the view; the fragment system adds it
        // itself.
        rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_new_soft_detail_home, container, false);
        initView();
        loadData();
        return rootView;
    }
}
