/*
 * Generic titled host screen that shows one fragment, chosen by the Intent's "tag" extra, inside
 * fl_game_list. The base class's initData reads the title, tag, list id and location extras, and
 * initViews finds the header icons. showFragment, which runs after super.onCreate, then builds the
 * matching fragment from those values. The download badge in the header is kept current while the
 * screen lives: it subscribes to the event bus in onCreate and unsubscribes in onDestroy. Header
 * buttons open another instance set to the download manager, open search, or close the screen.
 */
package com.zallalio.fbagame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.DownloadManegerFragment;
import com.zallalio.fbagame.fragment.EmuFragment;
import com.zallalio.fbagame.fragment.EmuHotFragment;
import com.zallalio.fbagame.fragment.HomeSubjectFragment;

import app.data.holder.AppStatusEvent;
import app.data.holder.EventBusUtil;
import app.download.GameUtils;
import app.download.ResourceUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class TittleFragmentActivity extends BaseActivity implements View.OnClickListener {

    public ViewGroup rootLayout;
    public String title;
    public String tag;
    public String listId;
    public String location;
    public ImageView titleIcon;
    public ImageView downloadIcon;
    public RelativeLayout headLayout;
    public TextView pointView;

    /**
     * Needs tag and the header views to be set first, which is why onCreate calls it only after
     * super.onCreate. The known tags are download_fragment, subject_fragment, emu_fragment and
     * emu_hot_fragment.
     */
    private void showFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        if ("download_fragment".equals(tag)) {
            fragment = new DownloadManegerFragment();
            // On the download manager screen itself, the download shortcut and its badge are
            // hidden.
            downloadIcon.setVisibility(View.GONE);
            pointView.setVisibility(View.GONE);
        } else if ("subject_fragment".equals(tag)) {
            // The subject list is built from list_id as its category and the location extra as its
            // tag.
            fragment = new HomeSubjectFragment().setCategory(listId).setTag(location);
        } else if ("emu_fragment".equals(tag)) {
            List childBeans = null;
            try {
                // A missing extra gives null, and a value that isn't a List throws and is caught,
                // so EmuFragment then gets a null list.
                childBeans = (List) getIntent().getSerializableExtra("key_intent_list");
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment = new EmuFragment().setChildBeans(childBeans);
        } else if ("emu_hot_fragment".equals(tag)) {
            // The hot list always uses action 4, with the screen title as its channel.
            fragment = new EmuHotFragment().setAction(4).setChannel(title);
        }

        // replace swaps out any fragment already in fl_game_list, and the fragment tag is the same
        // string as the tag extra.
        fm.beginTransaction().replace(R.id.fl_game_list, fragment, tag).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_title_fragment);
        super.onCreate(savedInstanceState);
        showFragment();
        // Registration comes after the fragment is shown; addIfAbsent keeps repeated calls from
        // adding this subscriber twice.
        EventBusUtil.addIfAbsent(this);
    }

    @Override
    public void initData() {
        try {
            // Any exception here is swallowed, so the fields not yet read stay null and the title
            // may not be set.
            title = getIntent().getStringExtra("title");
            tag = getIntent().getStringExtra("tag");
            listId = getIntent().getStringExtra("list_id");
            location = getIntent().getStringExtra("location");
            titleView.setText(title);
        } catch (Exception e) {

        }
    }

    @Override
    public void initViews() {
        rootLayout = (ViewGroup) findViewById(R.id.ll_root);
        View headView = findViewById(R.id.game_list_head);
        downloadIcon = (ImageView) headView.findViewById(R.id.toolbar_down);
        pointView = (TextView) headView.findViewById(R.id.v_point);
        // The badge is refreshed here, on every resume and on every AppStatusEvent.
        ResourceUtil.updateDownloadBadge(pointView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_down:
                // Opens a new instance of this same screen set to the download manager, titled
                // with the download_manager string.
                Intent fragmentIntent = new Intent(activity, TittleFragmentActivity.class);
                fragmentIntent.putExtra("title", ResourceUtil.getResources().getString(R.string.download_manager));
                fragmentIntent.putExtra("tag", "download_fragment");
                activity.startActivity(fragmentIntent);
                break;
            case R.id.iv_title_search:
                GameUtils.openSearch(activity);
                break;
            case R.id.nav_left_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching this screen once it is
        // destroyed.
        EventBusUtil.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // pointView is set in initViews, so the check only skips the refresh if that hasn't run
        // yet.
        if (pointView != null) {
            ResourceUtil.updateDownloadBadge(pointView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AppStatusEvent event) {
        if (pointView != null) {
            event.getAppInfo().getAppStatus();
        }
        ResourceUtil.updateDownloadBadge(pointView);
    }
}
