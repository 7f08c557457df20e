/*
 * Screen with five expandable sections, each shown or hidden by its own checkbox through a
 * separate listener class, plus buttons that open the feedback form, open the feedback list and
 * close this screen. It extends the platform Activity rather than the app's base class, so it sets
 * up its status bar and calls its own initViews from onCreate. When its views are ready it sends a
 * read-status update for the user with an empty value, where the feedback list sends "1".
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zallalio.fbagame.R;

import app.callback.FeedBackClickListener;
import app.callback.FeedContentFinishListener;
import app.callback.FeedBackListClickListener;
import app.callback.FeedContentFirstToggle;
import app.callback.FeedContentSecondToggle;
import app.callback.FeedContentThirdToggle;
import app.callback.FeedToggleListenerFour;
import app.callback.FeedToggleListenerFive;
import app.callback.FeedStatusCallback;
import app.data.AppPrefs;
import app.download.StatusBarUtils;
import app.net.api.AppApiClient;

public class FeedContentActivity extends Activity {

	public CheckBox cb1;
	public CheckBox cb2;
	public CheckBox cb3;
	public CheckBox cb4;
	public CheckBox cb5;
	public LinearLayout layoutOne;
	public LinearLayout layoutTwo;
	public LinearLayout layoutThree;
	public LinearLayout layoutFour;
	public LinearLayout layoutFive;
	/**
	 * Badge view looked up and stored; nothing else in this class reads it.
	 */
	public View pointView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Status bar settings are applied before super.onCreate and the layout are set.
		StatusBarUtils.setFitsSystemWindows(this, true);
		StatusBarUtils.setTranslucentStatus(this);
		boolean isLightMode = StatusBarUtils.setStatusBarDarkTheme(this, true);
		// When the dark status-bar theme call returns false, a translucent dark colour is set on
		// the status bar instead.
		if (!isLightMode) {
			StatusBarUtils.setStatusBarColor(this, Color.parseColor("#55000000"));
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_content);
		initViews();
	}

	public void initViews() {
		pointView = findViewById(R.id.v_point);
		// Listener objects receive this activity so they can start other screens from it or finish
		// it.
		findViewById(R.id.btn_fankui).setOnClickListener(new FeedBackClickListener(this));
		findViewById(R.id.toolbar_back).setOnClickListener(new FeedContentFinishListener(this));
		findViewById(R.id.tv_huifu).setOnClickListener(new FeedBackListClickListener(this));
		cb1 = (CheckBox) findViewById(R.id.cb_feed_one);
		cb2 = (CheckBox) findViewById(R.id.cb_feed_two);
		cb3 = (CheckBox) findViewById(R.id.cb_feed_three);
		cb4 = (CheckBox) findViewById(R.id.cb_feed_four);
		cb5 = (CheckBox) findViewById(R.id.cb_feed_five);
		layoutOne = (LinearLayout) findViewById(R.id.ll_feed_one);
		layoutTwo = (LinearLayout) findViewById(R.id.ll_feed_two);
		layoutThree = (LinearLayout) findViewById(R.id.ll_feed_three);
		layoutFour = (LinearLayout) findViewById(R.id.ll_feed_four);
		layoutFive = (LinearLayout) findViewById(R.id.ll_feed_five);
		// Each checkbox has its own toggle, which opens or closes the matching row.
		cb1.setOnCheckedChangeListener(new FeedContentFirstToggle(this));
		cb2.setOnCheckedChangeListener(new FeedContentSecondToggle(this));
		cb3.setOnCheckedChangeListener(new FeedContentThirdToggle(this));
		cb4.setOnCheckedChangeListener(new FeedToggleListenerFour(this));
		cb5.setOnCheckedChangeListener(new FeedToggleListenerFive(this));
		// Sends the read-status update once the views and listeners are set up.
		loadOptions();
	}

	private void loadOptions() {
		AppApiClient.getInstance(this).updateReadStatus(new FeedStatusCallback(this), AppPrefs.getUnionId(this), "");
	}
}
