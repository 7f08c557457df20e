/*
 * Lists the locally stored games of one kind, chosen by the key_my_game_info argument, and keeps
 * that list current. queryGames clears the games list and refills it in place from
 * AppInfoDaoHelper. The TingWanMyGameAdapter is constructed with that same list object, so a
 * refresh refills the list and then calls notifyDataSetChanged. initView runs on every
 * onCreateView and reuses the kept root view, adapter, scroll listener and count footer when they
 * already exist. A tap opens a detail screen and a long press asks before deleting. The adapter is
 * registered on the event bus in onResume and unregistered in onDestroy.
 */
package com.android.btgame.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.activity.SoftDetailActivity;
import com.android.btgame.adapter.TingWanMyGameAdapter;
import com.android.btgame.dao.AppInfo;
import com.android.btgame.dao.AppInfoDaoHelper;
import com.android.btgame.event.EventBusHelper;
import com.android.btgame.listener.DeleteConfirmListener;
import com.android.btgame.listener.GameListScrollListener;
import com.android.btgame.util.AppInfoSaver;
import com.android.btgame.util.DialogUtils;
import com.android.btgame.util.HostUpdater;
import com.android.btgame.view.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.List;

public class MyGameAGameFragment extends BaseFragment
        implements View.OnClickListener, TingWanMyGameAdapter.OnItemClickListener {
    /**
     * queryGames clears and refills this list but never replaces it, so the reference given to the
     * adapter always points at current data.
     */
    public ArrayList<AppInfo> games = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Kind of games to load: "emu", "apk" or "h5". Any other non-null value leaves games empty.
     */
    public String gameType;
    public TextView countView;
    public TingWanMyGameAdapter adapter;
    public Activity hostActivity;
    public AppInfoDaoHelper daoHelper = new AppInfoDaoHelper();
    private RecyclerView.OnScrollListener scrollListener;

    public MyGameAGameFragment() {
    }

    public static TingWanMyGameAdapter getAdapter(MyGameAGameFragment fragment) {
        return fragment.adapter;
    }

    public static AppInfoDaoHelper getDaoHelper(MyGameAGameFragment fragment) {
        return fragment.daoHelper;
    }

    public static Activity getHostActivity(MyGameAGameFragment fragment) {
        return fragment.hostActivity;
    }

    /**
     * Refills games without notifying the adapter; refreshGames does both.
     */
    public static void reloadGames(MyGameAGameFragment fragment) {
        fragment.queryGames();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The root view stays in this field after onDestroyView, so a recreated view reuses it
        // instead of inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_a_game, container, false);
        }
        initView();
        return rootView;
    }


    @Override
    public void lazyLoad() {

    }

    @Override
    public void onVisible(boolean isVisible) {
        if (isVisible) {
            // Each time the fragment becomes visible, the list is read from the database again.
            refreshGames();
        }
    }

    public void refreshGames() {
        queryGames();
        // Before initView creates the adapter, only the query runs and the views are left
        // untouched.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // One or more games shows the list and the footer with the count, so 3 games gives
            // 共3款游戏. No games hides both with GONE.
            if (games != null && games.size() >= 1) {
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }

                if (countView != null) {
                    countView.setVisibility(View.VISIBLE);
                    countView.setText("共" + games.size() + "款游戏");
                }

            } else {
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }

                if (countView != null) {
                    countView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must be a valid index into games; a position at or past its size is ignored.
        if (games != null && games.size() > position) {
            // Reports the tap with the game id, then opens the detail screen with the id and name
            // as the appid and appname extras.
            HostUpdater.report(350, games.get(position).getId(), "", "", "");
            Intent intent = new Intent(hostActivity, SoftDetailActivity.class);
            intent.putExtra("appid", games.get(position).getId());
            intent.putExtra("appname", games.get(position).getName());
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        if (games != null && games.size() > position) {
            AppInfo app = games.get(position);
            // The dialog names the game. DeleteConfirmListener receives this fragment and the
            // chosen AppInfo to act on when the user confirms.
            DialogUtils.showConfirmDialog(hostActivity, "确定删除", String.format("确定删除%s吗？", app.getName()),
                    new DeleteConfirmListener(this, app));
        }
    }

    @Override
    public void initView() {
        // getArguments() must be non-null here. A null gameType skips the initial query.
        gameType = getArguments().getString("key_my_game_info");
        if (gameType != null) {
            queryGames();
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.ry_tingwan_my_game);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built once around games and hostActivity and is reused when the view is
        // recreated. Later passes only tell it the data changed.
        if (adapter == null) {
            adapter = new TingWanMyGameAdapter(games, hostActivity);
            if (EventBusHelper.isRegistered(adapter)) {
                EventBusHelper.register(adapter);
            }
            adapter.setMode(Attributes.Mode.Single);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.notifyDataSetChanged();
        }
        if (scrollListener == null) {
            scrollListener = new GameListScrollListener(this);
        }
        // Removing first keeps a single copy of the listener when initView runs again on the same
        // RecyclerView; removing an absent listener does nothing.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
        if (games.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // The footer TextView is built and added to the adapter only once; later passes just
            // show it and update the count.
            if (countView == null) {
                // Footer showing how many games are in the list.
                RecyclerView.LayoutParams layoutParams =
                        new RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT);
                countView = new TextView(hostActivity);
                countView.setLayoutParams(layoutParams);
                countView.setGravity(Gravity.CENTER);
                countView.setTextColor(getResources().getColor(R.color.gray_91));
                countView.setBackgroundColor(getResources().getColor(R.color.gray_ef));
                countView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.h6));
                countView.setText("共" + games.size() + "款游戏");
                // Top and bottom padding come from one dimension resource; the sides get none.
                int padding = getResources().getDimensionPixelSize(R.dimen.fooder_padding);
                countView.setPadding(0, padding, 0, padding);
                adapter.addFooterView(countView);
            } else {
                countView.setVisibility(View.VISIBLE);
                countView.setText("共" + games.size() + "款游戏");
            }
        } else {
            // With no games, the list is GONE, and the footer is hidden too if it was ever
            // created.
            recyclerView.setVisibility(View.GONE);
            if (countView != null) {
                countView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every id falls through to default, so clicks routed here do nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * gameType must be non-null, because switching on a null String throws NullPointerException.
     * Emulator and APK entries are passed to AppInfoSaver.save before they are listed; H5 entries
     * are listed as read.
     */
    private void queryGames() {
        games.clear();
        switch (gameType) {
            case "emu":
                List<AppInfo> emuApps = daoHelper.getCompleteEmuApp();
                AppInfoSaver.save(emuApps);
                games.addAll(emuApps);
                break;
            case "apk":
                List<AppInfo> apks = daoHelper.getCompleteApp();
                AppInfoSaver.save(apks);
                games.addAll(apks);
                break;
            case "h5":
                games.addAll(daoHelper.getH5App());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onCreateView, so the adapter and footer built in initView get this context.
        hostActivity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // The adapter is registered on every resume; onDestroy removes it only if the bus
            // reports it as registered.
            EventBusHelper.register(adapter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Closes any item left swiped open, so the list is closed when the fragment comes
            // back.
            adapter.itemManager.closeAllItems();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHelper.isRegistered(adapter)) {
            EventBusHelper.unregister(adapter);
        }
    }
}
