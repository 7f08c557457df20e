/*
 * Asks for confirmation before a feedback entry is deleted. It passes itself to
 * FeedBackDeleteConfirmListener as the confirm handler, so that handler can reach this listener's
 * public adapter and position.
 */
package app.home.listener;

import android.view.View;

import app.download.DialogUtils;

import com.zallalio.fbagame.adapter.FeedBackTitleAdapter;

public class FeedBackDeleteListener implements View.OnClickListener {
    public final FeedBackTitleAdapter adapter;
    public final int position;

    public FeedBackDeleteListener(FeedBackTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The %s is filled with a fixed phrase, so the message reads the same for every entry.
        DialogUtils.showConfirmDialog(
                FeedBackTitleAdapter.getContext(
                        adapter),
                "确定删除",
                String.format("确定删除%s吗？", "这条反馈"),
                new FeedBackDeleteConfirmListener(this)
        );
    }
}
