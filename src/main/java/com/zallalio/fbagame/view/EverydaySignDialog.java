/*
 * Daily sign-in dialog. On creation it builds the views, shows a native express ad and sets up a
 * horizontal list of day cells. It then requests the sign info and the user's points, and wires
 * the close and watch-video buttons. The replies go to SignInfoCallback and SignPointCallback,
 * which receive the dialog. Through the static accessors they can read or change signItems,
 * currentDay, signInfo, watchInfo, the coin and day labels and the adapter. Claiming a day goes
 * through the private submitSign, reachable from outside only via requestSubmitSign.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.InfoIxInfo;
import com.zallalio.fbagame.model.OfflineBean;

import app.ad.AdManager;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.dialog.listener.EverydaySignCloseListener;
import app.dialog.listener.SignClickListener;
import app.dialog.listener.SignInfoCallback;
import app.dialog.listener.SignPointCallback;
import app.dialog.listener.SignBaseCallback;

import java.util.ArrayList;
import java.util.List;

public class EverydaySignDialog extends Dialog {

    public Context context;
    public RecyclerView recyclerView;
    public LinearLayout watchVideoButton;
    public TextView coinText, daysText;
    public int currentDay;
    public String signInfo, watchInfo;

    /**
     * Shared backing list: the adapter reads it directly, so after it is filled or changed the
     * adapter has to be notified before the cells update.
     */
    public List<InfoIxInfo.InfoLxBean> signItems = new ArrayList<>();
    public SignAdapter signAdapter;

    public EverydaySignDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    public static String getSignInfo(EverydaySignDialog dialog) {
        return dialog.signInfo;
    }

    public static Context getDialogContext(EverydaySignDialog dialog) {
        return dialog.context;
    }

    public static String getWatchInfo(EverydaySignDialog dialog) {
        return dialog.watchInfo;
    }

    public static List<InfoIxInfo.InfoLxBean> getSignItems(EverydaySignDialog dialog) {
        return dialog.signItems;
    }

    public static SignAdapter getSignAdapter(EverydaySignDialog dialog) {
        return dialog.signAdapter;
    }

    public static int getCurrentDay(EverydaySignDialog dialog) {
        return dialog.currentDay;
    }

    public static void requestSubmitSign(EverydaySignDialog dialog) {
        dialog.submitSign();
    }

    public static TextView getCoinText(EverydaySignDialog dialog) {
        return dialog.coinText;
    }

    public static TextView getDaysText(EverydaySignDialog dialog) {
        return dialog.daysText;
    }

    /**
     * Each static setter assigns the field and returns the same value, so a caller can use the
     * assignment inside an expression.
     */
    public static String setSignInfo(EverydaySignDialog dialog, String signInfo) {
        dialog.signInfo = signInfo;
        return signInfo;
    }

    public static String setWatchInfo(EverydaySignDialog dialog, String watchInfo) {
        dialog.watchInfo = watchInfo;
        return watchInfo;
    }

    public static int setCurrentDay(EverydaySignDialog dialog, int currentDay) {
        dialog.currentDay = currentDay;
        return currentDay;
    }

    /**
     * initViews must come first. bindListeners dereferences watchVideoButton, which is null until
     * initViews runs, and initData hands the dialog to callbacks that may touch its views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_everyday_sign);
        initViews();
        initData();
        bindListeners();
    }

    private void initData() {
        requestSignData();
    }

    private void bindListeners() {
        findViewById(R.id.everyday_sign_close).setOnClickListener(new EverydaySignCloseListener(this));
        watchVideoButton.setOnClickListener(new SignClickListener(this));
    }

    private void initViews() {
        coinText = findViewById(R.id.everyday_sign_coin);
        daysText = findViewById(R.id.everyday_sign_days);
        recyclerView = findViewById(R.id.everyday_sign_recycler_view);
        watchVideoButton = findViewById(R.id.everyday_sign_watch_video);

        RelativeLayout container = findViewById(R.id.everyday_sign__container);
        AdManager.getInstance().showNativeExpress(context, 260, 0, Constants.AD_TYPE,container);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        signAdapter = new SignAdapter();
        recyclerView.setAdapter(signAdapter);
    }

    /**
     * Both requests use the same union id, and the context must be an Activity for the cast to
     * succeed.
     */
    private void requestSignData() {
        AppApiClient.getInstance(context).fetchInfoIx(new SignInfoCallback(this), GameUtils.getUnionId((Activity) context));
        AppApiClient.getInstance(context).fetchUserPoints(new SignPointCallback(this), GameUtils.getUnionId((Activity) context));
    }

    /**
     * Sends currentDay as a string, so day 3 becomes "3"; currentDay stays 0 until it is set
     * through setCurrentDay.
     */
    private void submitSign() {
        AppApiClient.getInstance(context).claimDay(new SignBaseCallback(this), GameUtils.getUnionId((Activity) context), "" + currentDay);
    }

    /**
     * 显示离线收益弹框
     */
    public void showOfflineEarnings(OfflineBean bean) {
        // Shows the offline earnings dialog only when status is "1" and the data's isdo is 1. It
        // is made non-cancelable, so the back key and outside touches do not close it. A null
        // status throws here.
        if (bean.getStatus().equals("1") && bean.getData().getIsdo() == 1) {
            com.zallalio.fbagame.view.OfflineEarningsDialog dialog = new com.zallalio.fbagame.view.OfflineEarningsDialog(context, bean.getData());
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    public class SignAdapter extends RecyclerView.Adapter<SignViewHolder> {
        @Override
        public SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_everyday_sign_z, parent, false);
            return new SignViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return signItems.size();
        }

        @Override
        public void onBindViewHolder(SignViewHolder holder, int position) {
            InfoIxInfo.InfoLxBean item = signItems.get(position);

            // The day label comes from the position, so the first item shows 1 whatever its own
            // data holds.
            holder.dayText.setText(String.valueOf(position + 1));

            // A null prize shows the coin drawable; any non-null prize shows the mipmap icon
            // instead.
            if (item.getPrize() == null) {
                holder.coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.lottery_coin));
            } else {
                holder.coinIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_hear_qian));
            }
            // isdo of 1 gives the signed background, and is_today of 1 then forces it as well. So
            // today's cell looks signed even when isdo is 0.
            if (item.getIsdo() == 1) {
                holder.rootLayout.setBackgroundResource(R.drawable.bg_item_everyday_signed);
            } else {
                holder.rootLayout.setBackgroundResource(R.drawable.bg_item_everyday_unsigned);
            }
            if (item.getIs_today() == 1) {
                holder.rootLayout.setBackgroundResource(R.drawable.bg_item_everyday_signed);
            }
        }
    }

    /**
     * Caches the child views of one item layout, so binding does not search the view tree again.
     */
    private class SignViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public TextView dayText;
        public ImageView coinIcon, giftIcon;

        public SignViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.item_everyday_sign_root);
            dayText = itemView.findViewById(R.id.item_everyday_sign_day);
            coinIcon = itemView.findViewById(R.id.item_everyday_sign_coin);
            giftIcon = itemView.findViewById(R.id.item_everyday_sign_gift);
        }
    }
}
