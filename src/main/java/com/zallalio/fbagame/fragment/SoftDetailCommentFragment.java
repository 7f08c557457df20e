/*
 * Shows a growing list of app comments delivered by the host SoftDetailActivity. onCreateView
 * inflates once, creates a CommentAdapter over the comments field and registers this fragment as
 * the host's comment listener. Each onComments call appends the new batch to that list and
 * notifies the adapter. Since registration follows adapter creation, batches never arrive before
 * the adapter exists.
 */
package com.zallalio.fbagame.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.adapter.CommentAdapter;
import com.zallalio.fbagame.model.AppComment;

import java.util.ArrayList;
import java.util.List;

public class SoftDetailCommentFragment extends BaseFragment implements SoftDetailActivity.CommentListener, View.OnClickListener {
    public View contentView;
    public Activity attachedActivity;
    public RecyclerView commentListView;
    public CommentAdapter commentAdapter;

    /**
     * Starts empty and only grows. This same list object is the one passed to the CommentAdapter
     * constructor.
     */
    public List<AppComment> comments = new ArrayList<>();

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    private void initCommentList(View root) {
        commentListView = (RecyclerView) contentView.findViewById(R.id.comment_listview);
        commentListView.setLayoutManager(new LinearLayoutManager(getContext()));

        commentAdapter = new CommentAdapter(comments, attachedActivity);

        commentListView.setAdapter(commentAdapter);

    }

    @Override
    public void onComments(List<AppComment> newComments) {
        // Appends rather than replaces, so delivering the same batch twice lists its comments
        // twice. notifyDataSetChanged refreshes every row, not just the new ones.
        comments.addAll(newComments);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be SoftDetailActivity, because onCreateView casts this reference when it
        // registers the listener.
        attachedActivity = getActivity();
    }

    @Nullable
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_comment, null);

            initCommentList(contentView);

            ((SoftDetailActivity) attachedActivity).setCommentListener(this);
        }

        // The cached view is removed from any earlier container, because a View can have only one
        // parent and re-adding an attached view throws IllegalStateException.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
