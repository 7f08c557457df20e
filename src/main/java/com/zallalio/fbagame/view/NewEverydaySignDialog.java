/*
 * Shows a daily sign-in dialog with a seven-style grid of day cells, a coin and day summary, a
 * countdown and a reward-video button. onCreate binds the views, loads a native express ad into
 * the container, starts a countdown timer, builds the two-row list, then asks the API client for
 * sign-in info and user points. Each call gets a callback object built with this dialog. The
 * public static accessors let such code fill signList, signDay, rewardText and adCode and reach
 * the views and adapter. A watch click either requests reward points or plays a reward video,
 * depending on the app's agreement flag. submitSign sends signDay through claimDay.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.InfoIxInfo;

import app.ad.AdManager;
import app.dialog.listener.NewEverydaySignBaseCallback;
import app.dialog.listener.NewEverydaySignCountDownTimer;
import app.dialog.listener.NewEverydaySignInfoCallback;
import app.dialog.listener.NewEverydaySignPointCallback;
import app.dialog.listener.NewEverydaySignRewardAdCallback;
import app.dialog.listener.NewEverydaySignRewardCallback;
import app.download.GameUtils;
import app.download.CustomToast;
import app.net.api.AppApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日签到
 */
public class NewEverydaySignDialog extends Dialog implements View.OnClickListener {
    public TextView countDownView;
    public ImageView closeView;
    public TextView coinView, dayView;
    public RecyclerView recyclerView;
    public LinearLayout watchLayout;
    public SignAdapter adapter;
    public Context context;
    /**
     * Starts empty so the adapter reports zero items and nothing is laid out until the list is
     * filled and the adapter notified.
     */
    public List<InfoIxInfo.InfoLxBean> signList = new ArrayList<>();
    /**
     * Sent as a decimal string by submitSign; it stays 0 until set through setSignDay.
     */
    public int signDay;
    public String rewardText;
    /**
     * Null until set through setAdCode; onClick treats null as not ready and only shows a toast.
     */
    public String adCode;

    public NewEverydaySignDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_everyday_sign);

        countDownView = findViewById(R.id.new_everyday_sign_count_down);
        closeView = findViewById(R.id.new_everyday_sign_close);
        coinView = findViewById(R.id.new_everyday_sign_coin);
        dayView = findViewById(R.id.new_everyday_sign_day);
        recyclerView = findViewById(R.id.new_everyday_sign_recycler_view);
        watchLayout = findViewById(R.id.new_everyday_sign_watch);
        ViewGroup lyContainer = findViewById(R.id.new_everyday_sign_container);
        AdManager.getInstance().showNativeExpress(context, 250, 0, Constants.AD_TYPE, lyContainer);

        // The adapter is created before the requests go out, so a response that arrives later
        // finds recyclerView and adapter already wired up.
        setupCountDownAndList();
        loadSignData();
        bindClickListeners();
    }

    private void setupCountDownAndList() {
        // Runs for 3300 ms and ticks every 1000 ms, so it gives about three ticks; it gets this
        // dialog and so can reach its views.
        new NewEverydaySignCountDownTimer(NewEverydaySignDialog.this, 3300, 1000).start();

        recyclerView.setLayoutManager(new CenteredLayoutManager());
        adapter = new SignAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void loadSignData() {
        // The context is cast to Activity here and again in submitSign, so the dialog must be
        // built with an Activity or this throws ClassCastException.
        AppApiClient.getInstance(context).fetchInfoIx(new NewEverydaySignInfoCallback(this), GameUtils.getUnionId((Activity) context));

        AppApiClient.getInstance(context).fetchUserPoints(new NewEverydaySignPointCallback(this), GameUtils.getUnionId((Activity) context));
    }

    private void bindClickListeners() {
        closeView.setOnClickListener(this);
        watchLayout.setOnClickListener(this);
    }

    /**
     * Places every item at once in two centred rows: the first itemCount / 2 items go on top and
     * the rest go below, so the bottom row is never shorter. For example, 7 items give 3 on top
     * and 4 below. With a width of 1000 and an item width of 200, the top row starts at (1000 -
     * 600) / 2 = 200 and the bottom row starts at (1000 - 800) / 2 = 100.
     */
    private static class CenteredLayoutManager extends RecyclerView.LayoutManager {

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
        }

        @Override
        public boolean isAutoMeasureEnabled() {
            // Auto-measure lets the RecyclerView wrap its height around the two laid-out rows.
            return true;
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler,
                                     RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            // With no items, or during a pre-layout pass, all views are recycled and nothing is
            // placed.
            if (getItemCount() <= 0 || state.isPreLayout()) {
                removeAndRecycleAllViews(recycler);
                return;
            }
            // Scrapping the attached views first lets getViewForPosition reuse them instead of
            // adding duplicates on each layout pass.
            detachAndScrapAttachedViews(recycler);

            int screenWidth = getWidth();
            int itemWidth = 0;
            int itemHeight = 0;

            int itemCount = getItemCount();
            int topCount = itemCount / 2;
            int bottomCount = itemCount - topCount;

            int leftA = 0;
            int leftB = 0;
            for (int i = 0; i < getItemCount(); i++) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0, 0);

                // The size is taken only from the first item, so every cell is assumed to match
                // its width and height; margins are included so the cells sit edge to edge.
                if (i == 0) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                    itemWidth = getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
                    itemHeight = getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;

                    leftA = (screenWidth - itemWidth * topCount) / 2;
                    leftB = (screenWidth - itemWidth * bottomCount) / 2;
                }

                if (i < topCount) {
                    int startLeft = leftA;
                    leftA += itemWidth;
                    layoutDecoratedWithMargins(view, startLeft, 0, leftA, itemHeight);
                } else {
                    int startLeft = leftB;
                    leftB += itemWidth;
                    // Bottom-row items start one item height down, so the list is two item heights
                    // tall.
                    layoutDecoratedWithMargins(view, startLeft, itemHeight, leftB, itemHeight * 2);
                }
            }
        }


    }


    /**
     * Binds signList by position; each cell shows a 1-based day label, a signed or unsigned
     * background, an optional prize tag and the coin reward.
     */
    public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

        @NonNull
        @Override
        public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_new_everyday_sign,
                            parent,
                            false);

            return new SignViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull SignViewHolder holder,
                                     int position) {

            InfoIxInfo.InfoLxBean infoLxBean = signList.get(position);

            holder.dayText.setText("第" + (position + 1) + "天");

            // 默认背景
            if (infoLxBean.getIsdo() == 1) {// 已签到，选中背景
                holder.baseView.setBackgroundResource(R.drawable.bg_item_new_everyday_sign_yes);
            } else { // 未签到，默认背景
                holder.baseView.setBackgroundResource(R.drawable.bg_item_new_everyday_sign_no);
            }
            // 今天，选中背景
            if (infoLxBean.getIs_today() == 1) {
                // This check runs after the signed check, so today's cell gets the selected
                // background even when getIsdo() is not 1.
                holder.baseView.setBackgroundResource(R.drawable.bg_item_new_everyday_sign_yes);
            }

            // A null or empty prize hides the tag with INVISIBLE, so the cell keeps its space and
            // stays aligned with the others.
            if (infoLxBean.getPrize() != null && infoLxBean.getPrize().length() > 0) {
                holder.tagText.setVisibility(View.VISIBLE);
                if (infoLxBean.getPrize().length() >= 5) {
                    // A prize of five or more characters is parsed as a number and divided by
                    // 10000 with integer division. For example, "50000" shows "+5元" and "12345"
                    // shows "+1元". Shorter prizes are shown as they are.
                    holder.tagText.setText("+" + (GameUtils.parseIntOrZero(infoLxBean.getPrize()) / 10000) + "元");

                } else {
                    holder.tagText.setText(infoLxBean.getPrize());

                }
            } else {
                holder.tagText.setVisibility(View.INVISIBLE);
            }

            holder.rewardText.setText("金币x" + infoLxBean.getReward());


        }

        @Override
        public int getItemCount() {
            return signList.size();
        }

        private class SignViewHolder extends RecyclerView.ViewHolder {

            public View baseView;
            public TextView dayText;
            public TextView tagText;
            public TextView rewardText;

            public SignViewHolder(@NonNull View itemView) {
                super(itemView);
                baseView = itemView.findViewById(R.id.item_new_everyday_sign_baseboard);
                dayText = itemView.findViewById(R.id.item_new_everyday_sign_day);
                tagText = itemView.findViewById(R.id.item_new_everyday_sign_tag);
                rewardText = itemView.findViewById(R.id.item_new_everyday_sign_reward);

            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_everyday_sign_close: {
                dismiss();
                break;
            }
            case R.id.new_everyday_sign_watch: {
                // The ad id has not been set yet, so the user is told to try again later and no
                // request is made.
                if (adCode == null) {
                    CustomToast.showShort(context, "请稍后再试!");
                    return;
                }
                int adId = GameUtils.parseIntOrZero(adCode);
                // Both branches pass 3 and the parsed ad id, with a callback built from this
                // dialog and that id; the agreement flag decides whether points are requested
                // directly or a reward video is shown.
                if (App.getInstance().isAgreed()) {
                    GameUtils.requestRewardPoints(context, adId + "", 3, new NewEverydaySignRewardCallback(this, adId));
                } else {
                    AdManager.getInstance().showRewardVideoWithIds(context, Constants.AD_TYPE, 3, adId, new NewEverydaySignRewardAdCallback(this, adId));
                }
                break;
            }
        }
    }

    /**
     * These static accessors expose the dialog's fields to code that holds a reference to it, such
     * as the callback objects built in this class.
     */
    public static Context getAppContext(NewEverydaySignDialog dialog) {
        return dialog.context;
    }

    public static TextView getCountDownView(NewEverydaySignDialog dialog) {
        return dialog.countDownView;
    }

    public static ImageView getCloseView(NewEverydaySignDialog dialog) {
        return dialog.closeView;
    }

    public static TextView getCoinView(NewEverydaySignDialog dialog) {
        return dialog.coinView;
    }

    public static TextView getDayView(NewEverydaySignDialog dialog) {
        return dialog.dayView;
    }

    public static SignAdapter getAdapter(NewEverydaySignDialog dialog) {
        return dialog.adapter;
    }

    public static List<InfoIxInfo.InfoLxBean> getSignList(NewEverydaySignDialog dialog) {
        return dialog.signList;
    }

    public static int getSignDay(NewEverydaySignDialog dialog) {
        return dialog.signDay;
    }

    public static void setSignDay(NewEverydaySignDialog dialog, int signDay) {
        dialog.signDay = signDay;
    }

    public static String getRewardText(NewEverydaySignDialog dialog) {
        return dialog.rewardText;
    }

    public static void setRewardText(NewEverydaySignDialog dialog, String rewardText) {
        dialog.rewardText = rewardText;
    }

    public static String getAdCode(NewEverydaySignDialog dialog) {
        return dialog.adCode;
    }

    public static void setAdCode(NewEverydaySignDialog dialog, String adCode) {
        dialog.adCode = adCode;
    }

    /**
     * Both triggerSubmit and requestSubmitSign do the same thing: they call submitSign.
     */
    public static void triggerSubmit(NewEverydaySignDialog dialog) {
        dialog.submitSign();
    }

    // 供外部回调触发签到
    public static void requestSubmitSign(NewEverydaySignDialog dialog) {
        dialog.submitSign();
    }

    private void submitSign() {
        // Sends whatever signDay holds at call time, so it must be set before this runs.
        AppApiClient.getInstance(context).claimDay(new NewEverydaySignBaseCallback(this), GameUtils.getUnionId((Activity) context), signDay + "");
    }
}
