/*
 * Feedback help screen with five checkboxes that act as a single choice, plus buttons that open
 * the feedback form, open the reply list, or close the screen. It extends plain Activity, so
 * onCreate sets up the status bar itself and calls initViews after setting the layout. At the end
 * of initViews it requests the user's messages with an empty type. The five rows and the dot are
 * hidden when there are no messages, or when none has is_read "0".
 */
package com.android.btgame.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.android.btgame.R;
import com.android.btgame.model.FeedBackContentBean;

import app.core.main.http.ApiClient;
import app.core.main.http.BaseObservableSubscriber;
import app.core.main.prefs.PreferenceStore;
import app.core.main.util.StatusBarUtils;
import app.core.main.util.ToastUtils;

import java.util.ArrayList;

/**
 * <p>
 * 反馈内容详情
 */

public class FeedContentActivity extends Activity {
    /**
     * Each checkbox here goes with the row of the same number below; the rows are shown or hidden
     * as a group by getToken.
     */
    public CheckBox cbFeedOne;
    public CheckBox cbFeedTwo;
    public CheckBox cbFeedThree;
    public CheckBox cbFeedFour;
    public CheckBox cbFeedFive;
    public LinearLayout llFeedOne;
    public LinearLayout llFeedTwo;
    public LinearLayout llFeedThree;
    public LinearLayout llFeedFour;
    public LinearLayout llFeedFive;
    /**
     * Dot shown only while there are messages and at least one of them is unread.
     */
    public View pointView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //隐去状态栏
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        //顶格处理
        StatusBarUtils.setTranslucentStatus(this);
        //不支持深色状态栏时设置状态栏颜色
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 1426063360);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_content);
        // Called after setContentView because findViewById needs the layout in place.
        initViews();
    }

    /**
     * 初始化数据
     */
    public void initViews() {
        pointView = findViewById(R.id.v_point);
        findViewById(R.id.btn_fankui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is started without finish, so going back from it returns to this
                // screen.
                FeedContentActivity.this.startActivity(new Intent(FeedContentActivity.this, FeedBackActivity.class));
            }
        });
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_huifu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedContentActivity.this.startActivity(new Intent(FeedContentActivity.this, FeedBackListActivity.class));
            }
        });

        cbFeedOne = (CheckBox) findViewById(R.id.cb_feed_one);
        cbFeedTwo = (CheckBox) findViewById(R.id.cb_feed_two);
        cbFeedThree = (CheckBox) findViewById(R.id.cb_feed_three);
        cbFeedFour = (CheckBox) findViewById(R.id.cb_feed_four);
        cbFeedFive = (CheckBox) findViewById(R.id.cb_feed_five);

        llFeedOne = (LinearLayout) findViewById(R.id.ll_feed_one);
        llFeedTwo = (LinearLayout) findViewById(R.id.ll_feed_two);
        llFeedThree = (LinearLayout) findViewById(R.id.ll_feed_three);
        llFeedFour = (LinearLayout) findViewById(R.id.ll_feed_four);
        llFeedFive = (LinearLayout) findViewById(R.id.ll_feed_five);

        // Each listener acts only when its box becomes checked. Unchecking the current box leaves
        // none chosen, and the other boxes' listeners get false and do nothing, so the calls do
        // not loop.
        cbFeedOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbFeedTwo.setChecked(false);
                    cbFeedThree.setChecked(false);
                    cbFeedFour.setChecked(false);
                    cbFeedFive.setChecked(false);
                }
            }
        });
        cbFeedTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbFeedOne.setChecked(false);
                    cbFeedThree.setChecked(false);
                    cbFeedFour.setChecked(false);
                    cbFeedFive.setChecked(false);
                }
            }
        });
        cbFeedThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbFeedTwo.setChecked(false);
                    cbFeedOne.setChecked(false);
                    cbFeedFour.setChecked(false);
                    cbFeedFive.setChecked(false);
                }
            }
        });
        cbFeedFour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbFeedTwo.setChecked(false);
                    cbFeedThree.setChecked(false);
                    cbFeedOne.setChecked(false);
                    cbFeedFive.setChecked(false);
                }
            }
        });
        cbFeedFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbFeedTwo.setChecked(false);
                    cbFeedThree.setChecked(false);
                    cbFeedFour.setChecked(false);
                    cbFeedOne.setChecked(false);
                }
            }
        });

        // Runs after all views are assigned because the callback changes their visibility.
        getToken();

    }


    /**
     * 获取意见反馈详情
     */
    private void getToken() {
        ApiClient.getInstance(this).getUserMessages(new BaseObservableSubscriber<ArrayList<FeedBackContentBean>>() {
            @Override
            public void onSucess(ArrayList<FeedBackContentBean> infoBeans) {

                // With no messages the five rows and the dot are hidden.
                if (infoBeans == null || infoBeans.size() <= 0) {
                    llFeedOne.setVisibility(View.GONE);
                    llFeedTwo.setVisibility(View.GONE);
                    llFeedThree.setVisibility(View.GONE);
                    llFeedFour.setVisibility(View.GONE);
                    llFeedFive.setVisibility(View.GONE);
                    pointView.setVisibility(View.GONE);
                } else {
                    pointView.setVisibility(View.VISIBLE);
                    // Counts the messages whose is_read is "0"; values "1", "0", "0" give 2, and
                    // the rows stay visible. Only a count of 0 hides the rows and the dot.
                    int feedCount = 0;
                    for (int i = 0; i < infoBeans.size(); i++) {
                        if (infoBeans.get(i).getIs_read().equals("0")) {
                            feedCount += 1;
                        }
                    }
                    if (feedCount <= 0) {
                        llFeedOne.setVisibility(View.GONE);
                        llFeedTwo.setVisibility(View.GONE);
                        llFeedThree.setVisibility(View.GONE);
                        llFeedFour.setVisibility(View.GONE);
                        llFeedFive.setVisibility(View.GONE);
                        pointView.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.show(FeedContentActivity.this, e.getMessage());
                // On failure only the dot is hidden; the five rows keep their state.
                pointView.setVisibility(View.GONE);
            }
        }, PreferenceStore.getUid(FeedContentActivity.this), "");
    }
}
