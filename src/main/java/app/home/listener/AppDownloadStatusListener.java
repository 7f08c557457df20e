/*
 * Mirrors an SDK app download's progress onto a feed row's main button and, when present, the
 * state's extra button. Before writing anything, each callback checks that the adapter's listener
 * map still maps this state to this exact instance. Once a newer listener has been registered for
 * the same state, the older one stops touching the buttons. Progress and pause callbacks show a
 * whole-number percent on the main button, and the other callbacks show fixed labels.
 */
package app.home.listener;

import android.annotation.SuppressLint;
import android.widget.Button;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadStatusListener implements TTAppDownloadListener {
    private final FeedAdapter adapter;
    private final FeedAdapter.DownloadState state;
    private final Button button;

    public AppDownloadStatusListener(FeedAdapter adapter, Button button, FeedAdapter.DownloadState state) {
        this.adapter = adapter;
        this.button = button;
        this.state = state;
    }

    private boolean isCurrent() {
        // Uses reference comparison rather than equals, so only the most recently stored listener
        // for this state counts as current.
        return FeedAdapter.getDownloadListeners(adapter).get(state) == this;
    }

    @Override
    public void onIdle() {
        if (!isCurrent()) {
            return;
        }
        button.setText("开始下载");
        if (state.extraButton != null)
            state.extraButton.setText("开始下载");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!isCurrent()) {
            return;
        }
        // Guards the division below, because an unknown total of zero or less would otherwise
        // divide by zero.
        if (totalBytes <= 0L) {
            button.setText("0%");
        } else {
            // Integer math truncates, and multiplying before dividing keeps small ratios from
            // becoming 0. For example, 512 of 2048 bytes gives 51200 / 2048 = 25%.
            button.setText((currBytes * 100 / totalBytes) + "%");
        }
        if (state.extraButton != null)
            state.extraButton.setText("下载中");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        if (!isCurrent()) {
            return;
        }
        if (totalBytes <= 0L) {
            button.setText("0%");
        } else {
            button.setText((currBytes * 100 / totalBytes) + "%");
        }
        if (state.extraButton != null)
            state.extraButton.setText("下载暂停");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (!isCurrent()) {
            return;
        }
        button.setText("重新下载");
        if (state.extraButton != null)
            state.extraButton.setText("重新下载");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (!isCurrent()) {
            return;
        }
        button.setText("点击安装");
        if (state.extraButton != null)
            state.extraButton.setText("点击安装");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (!isCurrent()) {
            return;
        }
        button.setText("点击打开");
        if (state.extraButton != null)
            state.extraButton.setText("点击打开");
    }
}
