/*
 * Shows the user's feedback threads in a pull-to-refresh list and lets the user reply to one of
 * them. Every onResume fetches page `page` of the user's messages; the callback shows results
 * through displayList, which builds a new adapter, and uses the empty view and recycler through
 * static accessors. initData sends a read-status update with "1" for the user. The adapter calls
 * onReply with a thread id and position, which opens the reply bar and keyboard; the submit
 * listener reads the text, id and position through the accessors and can close the bar with
 * closeReply. Pausing the screen also closes the reply bar.
 */
package com.zallalio.fbagame.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.FeedBackTitleAdapter;
import com.zallalio.fbagame.model.UserMsgListBean;

import app.callback.FeedBackListOpenListener;
import app.callback.FeedBackRefreshListener;
import app.callback.FeedBackStatusCallback;
import app.callback.FeedBackSubmitListener;
import app.callback.UserMsgListCallback;
import app.data.AppPrefs;
import app.download.AvatarLoader;
import app.net.api.AppApiClient;
import app.ui.callback.FeedBackReplyListener;

import java.util.ArrayList;

public class FeedBackListActivity extends BaseActivity implements FeedBackReplyListener{

	public EditText reditText;
	public FeedBackTitleAdapter adapter;
	/**
	 * List that onRemove edits by position.
	 */
	public ArrayList<UserMsgListBean> messages = new ArrayList<>();
	public ImageView iv;
	public ImageView headView;
	public XRecyclerView rv;
	/**
	 * Page number sent with each fetch of the user's messages.
	 */
	public int page = 1;
	public LinearLayout emptyView;
	public LinearLayout replyView;
	/**
	 * Thread id and list position of the reply in progress, set by onReply and read through
	 * getReplyId and getReplyPos.
	 */
	public String id;
	public int pos;
	public Button buttonSub;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_feedback_list);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initViews() {
		titleView.setText("意见反馈");
		replyView = (LinearLayout) findViewById(R.id.ll_feedback_list);
		rv = (XRecyclerView) findViewById(R.id.rv_feedback_list);
		emptyView = (LinearLayout) findViewById(R.id.ll_empty);
		iv = (ImageView) findViewById(R.id.toolbar_feedback);
		iv.setOnClickListener(new FeedBackListOpenListener(this));
		reditText = (EditText) findViewById(R.id.et_huifu);
		buttonSub = (Button) findViewById(R.id.btn_submit);
		headView = (ImageView) findViewById(R.id.iv_head);
		AvatarLoader.loadAvatar(activity, headView);
		rv.setLayoutManager(new LinearLayoutManager(FeedBackListActivity.this, LinearLayoutManager.VERTICAL, false));
		rv.setHasFixedSize(true);
		rv.setRefreshProgressStyle(21);
		rv.setPullRefreshEnabled(true);
		rv.setLoadingMoreEnabled(true);
		rv.setLoadingListener(new FeedBackRefreshListener(this));
		buttonSub.setOnClickListener(new FeedBackSubmitListener(this));
	}

	@Override
	public void initData() {
		AppApiClient.getInstance(this).updateReadStatus(new FeedBackStatusCallback(this), AppPrefs.getUnionId(this), "1");
	}

	@Override
	public void onResume() {
		super.onResume();
		// The list is fetched again each time the screen comes to the front, for example after
		// returning from another screen.
		loadFeedbackPage();
	}

	private void showList(ArrayList<UserMsgListBean> resutlBeans) {
		// A new vertical layout manager is set on every display, replacing the one set in
		// initViews.
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rv.setLayoutManager(linearLayoutManager);
		// A new adapter is built over the given list on every load. onRemove edits messages,
		// so the callback must pass that same list.
		adapter = new FeedBackTitleAdapter(activity, resutlBeans, FeedBackListActivity.this);
		rv.setAdapter(adapter);
	}

	private void loadFeedbackPage() {
		AppApiClient.getInstance(this).fetchUserMessages(new UserMsgListCallback(this), AppPrefs.getUnionId(this), page);
	}

	private void hideReply() {
		replyView.setVisibility(View.GONE);
		// peekDecorView can return null before the window has a decor view, so the keyboard is
		// hidden only when one exists.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View v = getWindow().peekDecorView();
		if (null != v) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The reply bar and keyboard are closed whenever the screen leaves the front.
		hideReply();
	}

	@Override
	public void onReply(String id, int pos) {
		this.pos = pos;
		this.id = id;
		// Focus is moved to the reply field before the keyboard is requested, so the keyboard
		// opens on that field.
		reditText.requestFocus();
		replyView.setVisibility(View.VISIBLE);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(reditText, InputMethodManager.SHOW_IMPLICIT);
	}

	@Override
	public void onRemove(int pos) {
		// Removes by list position; a position past the end of messages throws
		// IndexOutOfBoundsException.
		messages.remove(pos);
		adapter.notifyDataSetChanged();
	}

	public static EditText getReplyEdit(FeedBackListActivity activity) {
		return activity.reditText;
	}

	public static void closeReply(FeedBackListActivity activity) {
		activity.hideReply();
	}

	public static int getReplyPos(FeedBackListActivity activity) {
		return activity.pos;
	}

	public static void displayList(FeedBackListActivity activity, ArrayList dataArray) {
		activity.showList(dataArray);
	}

	public static FeedBackTitleAdapter getAdapter(FeedBackListActivity activity) {
		return activity.adapter;
	}

	public static LinearLayout getEmptyView(FeedBackListActivity activity) {
		return activity.emptyView;
	}

	public static void reloadPage(FeedBackListActivity activity) {
		activity.loadFeedbackPage();
	}

	public static XRecyclerView getRecyclerView(FeedBackListActivity activity) {
		return activity.rv;
	}

	public static String getReplyId(FeedBackListActivity activity) {
		return activity.id;
	}
}
