/*
 * Shows the user's reward records as a paged list with pull-to-refresh and load-more. onCreate
 * sets up the list, asks for page 1 and then wires the back button. Each request passes its page
 * number to RewardRecordCallback. GettingRewardRefreshListener is attached as the list's loading
 * listener. The list, adapter and page are shared with those outside classes through the static
 * helpers. The adapter reads recordList directly, so whatever list setRecordList installs is what
 * the rows show.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.RecordResponse;

import app.callback.GettingRewardRefreshListener;
import app.callback.RewardRecordCallback;
import app.download.GameUtils;
import app.download.StatusBarUtils;
import app.net.api.AppApiClient;

import java.util.ArrayList;
import java.util.List;

public class GettingRewardUI extends Activity implements View.OnClickListener {

    public ImageView backButton;
    public XRecyclerView recyclerView;
    /**
     * Starts empty, and setRecordList can replace it.
     */
    public List<RecordResponse.RecordData> recordList = new ArrayList<>();
    /**
     * Assigned from outside through setAdapter; nothing in this class constructs a RecordAdapter.
     */
    public RecordAdapter adapter;
    /**
     * Starts at 1 to match the loadPage(1) call in onCreate.
     */
    public int page = 1;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.getting_reward_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent before the layout is set, and its icons are switched
        // to the light-bar style afterwards.
        StatusBarUtils.setTransparent(this);
        setContentView(R.layout.activity_getting_reawrd);
        StatusBarUtils.setLightStatusBar(this, true);
        // 返回按钮
        backButton = findViewById(R.id.getting_reward_back);
        // 主要内容
        recyclerView = findViewById(R.id.getting_reward_body);
        // 初始化Recycler_view
        initRecycler();
        // 获取数据、渲染
        loadPage(1);
        // 绑定监听事件
        initListeners();
    }

    public static XRecyclerView getRecyclerView(GettingRewardUI ui) {
        return ui.recyclerView;
    }

    public static List<RecordResponse.RecordData> getRecordList(GettingRewardUI ui) {
        return ui.recordList;
    }

    public static void setRecordList(GettingRewardUI ui, List<RecordResponse.RecordData> recordList) {
        ui.recordList = recordList;
    }

    public static RecordAdapter getAdapter(GettingRewardUI ui) {
        return ui.adapter;
    }

    public static void setAdapter(GettingRewardUI ui, RecordAdapter adapter) {
        ui.adapter = adapter;
    }

    public static int getPage(GettingRewardUI ui) {
        return ui.page;
    }

    public static void setPage(GettingRewardUI ui, int page) {
        ui.page = page;
    }

    /**
     * Uses pre-increment, so a page of 1 becomes 2 and 2 is returned; the field and the returned
     * value always match.
     */
    public static int nextPage(GettingRewardUI ui) {
        return ++ui.page;
    }

    /**
     * Gives outside classes a way to call the private loadPage.
     */
    public static void invokeLoadPage(GettingRewardUI ui, int page) {
        ui.loadPage(page);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        // 加载动画
        recyclerView.setRefreshProgressStyle(15);
        // The first text shows while a page loads, and the second once no more content is
        // reported.
        recyclerView.setFootViewText("— 加载中 —", "— 没有更多内容 —");

        // 绑定刷新与加载监听
        recyclerView.setLoadingListener(new GettingRewardRefreshListener(this));
    }

    /**
     * The page goes out as decimal text, so 3 becomes "3". The same int is handed to
     * RewardRecordCallback so its handler can tell which page answered.
     */
    private void loadPage(int page) {
        //加载记录
        AppApiClient.getInstance(GettingRewardUI.this).fetchRecords(new RewardRecordCallback(this, page),
                                                                    GameUtils.getUnionId(this),
                                                                    page + "");
    }

    // Recycler_view的holder对象
    private class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView coinText;
        public TextView timeText;
        public TextView stateText;
        public View rootView;
        public RecordViewHolder(View itemView) {
            super(itemView);
            coinText = itemView.findViewById(R.id.item_getting_reward_coin);
            timeText = itemView.findViewById(R.id.item_getting_reward_time);
            stateText = itemView.findViewById(R.id.item_getting_reward_state);
            rootView = itemView.findViewById(R.id.item_getting_reward_view);
        }
    }

    public class RecordAdapter extends RecyclerView.Adapter<RecordViewHolder> {

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(GettingRewardUI.this).
            inflate(R.layout.item_getting_reward, parent, false);
            return new RecordViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecordViewHolder holder, int position) {
            // Positions run from 0 to size minus 1 because getItemCount returns recordList.size().
            RecordResponse.RecordData data = recordList.get(position);
            holder.coinText.setText(data.getRemarks());
            // addtime is multiplied by 1000 to turn seconds into milliseconds, so 1600000000
            // becomes 1600000000000. The L suffix keeps the product in long range even if the
            // getter returns an int, and the result is passed on as text.
            holder.timeText.setText(GameUtils.formatDateTimeFromMillis(String.valueOf(data.getAddtime() * 1000L)));
            // Every row shows the same fixed state label, whatever its record holds.
            holder.stateText.setText("已发放");
            // 若item为最后一位，则隐藏分割线
            if (holder.getAdapterPosition() == recordList.size()) {
                holder.rootView.setVisibility(View.GONE);
            } else {
                holder.rootView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return recordList.size();
        }

    }



    /**
     * 绑定监听事件
     */
    private void initListeners() {
        // Only the back button is wired here; the list's refresh and load-more listener is set in
        // initRecycler.
        backButton.setOnClickListener(this);//回退
    }

}
