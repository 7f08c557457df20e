/*
 * Hosts one content fragment, chosen by the "tag" intent extra, under a shared header with a
 * download button and a points label. readIntentExtras reads title, tag, list_id and location, and
 * initViews finds the header views and shows the points. onCreate then calls showFragment, which
 * builds the matching fragment and places it in fl_game_list, and registers for events. Points are
 * refreshed on resume and on each AppStatusEvent, and the event registration made in onCreate is
 * undone in onDestroy.
 */
package com.android.btgame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.fragment.DownloadManegerFragment;
import com.android.btgame.fragment.EmuFragment;
import com.android.btgame.fragment.EmuHotFragment;
import com.android.btgame.fragment.HomeSubjectFragment;

import game.client.core.event.AppStatusEvent;
import game.client.core.event.EventBusHelper;
import game.client.core.util.AppUtils;
import game.client.core.util.PointHelper;

import g.a.a.n;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class TittleFragmentActivity extends BaseActivity implements View.OnClickListener {
    public ImageView                  searchButton;//搜索按钮
    public RelativeLayout             headLayout;//头部布局
    public String                     title, tag, listId, location;//分类使用
    public ViewGroup                  rootLayout;//根布局
    public ImageView                  downButton;//下载按钮
    public TextView                   pointsText;//积分

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate. showFragment below reads tag, downButton and
        // pointsText, so readIntentExtras and initViews must have run before it.
        setContentView(R.layout.activity_title_fragment);
        super.onCreate(savedInstanceState);
        showFragment();
        EventBusHelper.register(this);
    }

    private void showFragment() {
        FragmentManager      fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = null;
        if ("download_fragment".equals(tag)) {
             fragment = new DownloadManegerFragment();
            // The download manager view hides the header's download button and points label.
            downButton.setVisibility(View.GONE);
            pointsText.setVisibility(View.GONE);
        } else if ("subject_fragment".equals(tag)) {
            fragment = new HomeSubjectFragment().setCategoryId(listId).setCategoryName(location);
        } else if ("emu_fragment".equals(tag)) {
            List list = null;
            try {
                // If the extra holds something other than a List, the cast fails, the exception is
                // printed and list stays null; a missing extra also gives null.
                list = (List) getIntent().getSerializableExtra("key_intent_list");
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment = new EmuFragment().setEmuList(list);
        } else if ("emu_hot_fragment".equals(tag)) {
            fragment = new EmuHotFragment().setType(4).setTitle(title);
        }
        // The fragment is added under the tag string, so the fragment manager can later find it by
        // that same tag.
        ft.replace(R.id.fl_game_list, fragment,tag).commit();
    }

    @Override
    public void readIntentExtras() {
        try{
            title = getIntent().getStringExtra("title");
            tag = getIntent().getStringExtra("tag");
            listId = getIntent().getStringExtra("list_id");
            location = getIntent().getStringExtra("location");
            // The title is set last, so if setting it fails the four fields above have already
            // been read; the exception is dropped.
            titleText.setText(title);
        }catch (Exception e){
        }


    }

    @Override
    public void initViews() {
        rootLayout = findViewById(R.id.ll_root);
        View headView = findViewById(R.id.game_list_head);
        // Both views are searched inside the header view, not the whole layout.
        downButton = headView.findViewById(R.id.toolbar_down);
        pointsText = headView.findViewById(R.id.v_point);
        PointHelper.updatePoint(pointsText);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_title_down:
                // Reopens this same activity with tag "download_fragment". The new instance's
                // showFragment therefore shows DownloadManegerFragment, with the download manager
                // string resource as its title.
                Intent intent = new Intent(activity,TittleFragmentActivity.class);
                intent.putExtra("title",PointHelper.getContext().getString(R.string.download_manager));
                intent.putExtra("tag","download_fragment");
                activity.startActivity(intent);
                break;
            case R.id.iv_title_search:
                AppUtils.openSearch(activity);
                break;
            case R.id.nav_left_btn:
                finish();

                break;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pointsText!=null){
            PointHelper.updatePoint(pointsText);
        }
    }

    @n(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {

        if (pointsText!=null){
            event.getAppInfo().getAppStatus();
        }
        PointHelper.updatePoint(pointsText);
    }
}
