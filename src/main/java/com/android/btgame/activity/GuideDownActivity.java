/*
 * Shows a list of guide apps taken from the server and closes when its button is tapped. On start
 * it requests storage write and read permissions, one separate request for each that is not yet
 * granted. loadData calls getGuideApps with "3" and "", and only a non-empty answer builds the
 * adapter; the adapter's checked-change callback does nothing.
 */
package com.android.btgame.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.android.btgame.R;
import com.android.btgame.adapter.GuideDownAdapter;
import com.android.btgame.dao.AppInfo;

import app.core.main.http.ApiClient;
import app.core.main.http.BaseObservableSubscriber;
import app.core.main.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 配置表数据列表
 */
public class GuideDownActivity extends BaseActivity {

    public RecyclerView guideRecyclerView;
    public Button guideDownButton;
    public int unusedCount;
    public List<AppInfo> appInfoList;
    public GuideDownAdapter guideDownAdapter;

    /**
     * Keyed by Integer and holding a checked flag for each key.
     */
    public HashMap<Integer, Boolean> isCheckedMap = new HashMap<>();//是否是选中状态

    public List<String> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_guide_down);
        super.onCreate(savedInstanceState);
        // The title bar drawable is applied to the status bar after the base onCreate.
        StatusBarUtils.setStatusBarDrawable(this, getResources().getDrawable(R.drawable.shape_title_bg));
    }

    @Override
    public void loadData() {
        ApiClient.getInstance(this).getGuideApps(new BaseObservableSubscriber<List<AppInfo>>() {
            @Override
            public void onSucess(List<AppInfo> maps) {
                // An empty answer or a failure leaves the list without an adapter, so it stays
                // blank.
                if (maps.size() > 0) {
                    setAppInfoList(maps);
                }
            }

            @Override
            public void onFail(Throwable e) {
            }
        }, "3", "");

    }

    @Override
    public void initViews() {
        //获取权限
        //检查权限
        int checkPermission = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int checkPermission2 = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE);

        // Both requests use code 0, so when both permissions are missing two prompts are asked for
        // in a row.
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            //没有权限，申请权限
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);

        }
        if (checkPermission2 != PackageManager.PERMISSION_GRANTED) {
            //没有权限，申请权限
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);

        }

        guideRecyclerView = (RecyclerView) findViewById(R.id.rv_guide_down);
        guideDownButton = (Button) findViewById(R.id.btn_guide_down);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        guideRecyclerView.setLayoutManager(mLayoutManager);
        guideDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    private void setAppInfoList(List<AppInfo> list) {
        // Replaces the layout manager set in initViews with a new vertical one before the adapter
        // is attached.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        guideRecyclerView.setLayoutManager(mLayoutManager);
        guideDownAdapter = new GuideDownAdapter(this, list, new GuideDownAdapter.OnItemCheckedChangedListener() {
            @Override
            public void onItemCheckedChanged(View view, int position, boolean bChecked) {

            }
        });
        guideRecyclerView.setAdapter(guideDownAdapter);

    }

}
