/*
 * Daily sign-in screen. onCreate binds the views, shows the "point" extra as the points total and
 * requests the sign info. Callback objects built with this activity report back through the static
 * helpers, and showSignList fills a horizontal list from the reply. Signing works only once that
 * list exists, because signIn takes the day to sign from the adapter. The refresh button spins its
 * icon and asks again for the user's records, and every request is keyed by the union id from
 * AppUtils.
 */
package com.android.btgame.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.adapter.EveryDaySignAdapter;
import com.android.btgame.model.InfoIxInfo;

import lib.common.app.listener.SignInCallback;
import lib.common.app.listener.SignListCallback;
import lib.common.app.listener.SignInfoCallback;
import lib.common.app.net.ApiClient;
import lib.common.app.util.AppUtils;

import java.util.ArrayList;

/**
 * 每日签到界面
 */
public class ActivityEveryDaySign extends Activity implements View.OnClickListener
{
    /**
     * Horizontal list of sign-in days; its layout manager and adapter are set only in
     * showSignList.
     */
    public RecyclerView recyclerView;

    /**
     * Stays null until showSignList runs; signIn checks it to tell whether the list has arrived.
     */
    public EveryDaySignAdapter adapter;
    public ImageView signInButton;
    public ImageView backButton;
    public ImageView refreshButton;
    public TextView signCountText;
    public TextView pointsText;
    public TextView tipText;
    /**
     * Spins the refresh icon; it is built at the end of onCreate, so it exists before any click
     * can reach onClick.
     */
    public ObjectAnimator rotateAnimator;

    // 供回调调用
    public static void reloadSignInfo(ActivityEveryDaySign sign)
    {
        // These static helpers let callback objects, which hold only a reference to this activity,
        // call its private loaders and list builder.
        sign.loadSignInfo();
    }

    // 供回调调用
    public static void reloadSignRecords(ActivityEveryDaySign sign)
    {
        sign.loadSignRecords();
    }

    // 供回调调用
    public static void displaySignList(ActivityEveryDaySign sign, ArrayList list)
    {
        // The raw ArrayList is passed on to showSignList, which treats its elements as
        // InfoIxInfo.InfoLxBean entries.
        sign.showSignList(list);
    }

    @Override
    public void onClick(View v)
    {
        // Back closes the screen, refresh spins the icon while reloading the records, and the sign
        // button submits a sign; any other id is ignored.
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sign_shuaxin:
                // The animation starts before the request, so the icon turns while the reply is
                // pending.
                rotateAnimator.start();
                loadSignRecords();
                break;
            case R.id.iv_sign_in:
                signIn();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since each findViewById there looks inside it.
        setContentView(R.layout.activity_sign_in);
        initView();
        loadSignInfo();
        // With only a target value, the rotation runs from the icon's current angle to 360
        // degrees, over 2000 ms.
        rotateAnimator = ObjectAnimator.ofFloat(refreshButton, "rotation", 360.0f);
        rotateAnimator.setDuration(2 * 1000);
    }

    private void initView()
    {
        recyclerView = ((RecyclerView) findViewById(R.id.rv_everydat_sign));
        backButton = ((ImageView) findViewById(R.id.iv_back));
        signCountText = ((TextView) findViewById(R.id.tv_sign_count));
        refreshButton = ((ImageView) findViewById(R.id.iv_sign_shuaxin));

        pointsText = ((TextView) findViewById(R.id.tv_sign_points));
        // The points total comes from the launching Intent, not from a request.
        String point = getIntent().getStringExtra("point");
        pointsText.setText(point);
        signInButton = ((ImageView) findViewById(R.id.iv_sign_in));

        // All three buttons share this activity's onClick, which tells them apart by view id.
        signInButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

    }

    private void signIn()
    {
        // Without an adapter there is no day to sign, so the tap does nothing until showSignList
        // has run.
        if (adapter == null)
        {
            return;
        }
        ApiClient client = ApiClient.getInstance(this);
        // The day sent is read from the adapter, so signing depends on the list received earlier.
        client.signIn(new SignInCallback(this), AppUtils.getUnionId(this), adapter.getSignDay());
    }

    private void loadSignInfo()
    {
        ApiClient client = ApiClient.getInstance(this);
        client.getSignInfo(new SignInfoCallback(this), AppUtils.getUnionId(this));
    }

    private void showSignList(ArrayList<InfoIxInfo.InfoLxBean> list)
    {
        // Each call builds a new layout manager and adapter, which replace whatever the list
        // showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EveryDaySignAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    private void loadSignRecords()
    {
        ApiClient apiClient = ApiClient.getInstance(this);
        // Records are fetched with getUserInfo, and SignListCallback, built with this activity,
        // takes the reply.
        apiClient.getUserInfo(new SignListCallback(this), AppUtils.getUnionId(this));
    }
}
