/*
 * A feedback form with a title field, a content field, a type chosen by radio group and up to four
 * attached images. Typing in the title can start a game-name search whose results open in a
 * dropdown popup; picking one fills the title and stores the game id as its tag. Selected images
 * are compressed with Tiny before they reach the adapter list. On submit, existing image files go
 * to uploadFiles; with no files, submitPost is called at once. The callbacks receive the activity
 * and read or change its contact, URLs, upload index, type and flags through the static accessors,
 * and isSubmitAllow blocks repeat submits while a submission runs.
 */
package com.zallalio.fbagame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.FeedBackImgAdapter;
import com.zallalio.fbagame.adapter.FeedBackPPAdapter;
import com.zallalio.fbagame.model.GameNameBean;
import com.zallalio.fbagame.model.ImageItem;
import com.zallalio.fbagame.view.GridSpacingItemDecoration;
import com.zallalio.fbagame.view.LastInputEditText;
import com.zallalio.fbagame.view.MyRadioGroup;

import app.callback.FeedBackCommitCallback;
import app.callback.FeedBackGameNameCallback;
import app.callback.FeedBackImageCompressCallback;
import app.callback.FeedBackRadioListener;
import app.callback.FeedBackTextWatcher;
import app.callback.FeedBackUploadCallback;
import app.data.AppPrefs;
import app.download.CustomToast;
import app.net.api.AppApiClient;
import app.ui.callback.FeedBackImageListener;
import app.ui.callback.FeedBackTitleListener;

import com.zxy.tiny.Tiny;

import me.nereo.multi_image_selector.MultiImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener, FeedBackImageListener, FeedBackTitleListener{


	public RecyclerView imageList;
	public FeedBackImgAdapter imageAdapter;
	public ArrayList<ImageItem> imageItems = new ArrayList<>();
	/**
	 * Placeholder entry for the add-image tile; it sits in imageItems next to the real images and
	 * onImageRemoved adds it back when there is room.
	 */
	public ImageItem addItem = new ImageItem();

	public static ArrayList<ImageItem> getImageItems(FeedBackActivity activity) {
		return activity.imageItems;
	}

	public static ImageItem getAddItem(FeedBackActivity activity) {
		return activity.addItem;
	}
	/**
	 * Local paths from the image selector, passed back as its preselection and removed by index in
	 * step with imageItems.
	 */
	public ArrayList<String> paths = new ArrayList<>();
	public static final int REQUEST_IMAGE_SELECT = 100;
	public Button submitButton;
	public String appName;
	public String appId;
	public EditText contentEdit;
	public LastInputEditText titleEdit;
	public PopupWindow pw;
	public String contact;
	public String contactPhone;
	/**
	 * Image URLs collected for the post; joinPathsOf turns them into one ";"-separated string.
	 */
	public ArrayList<String> urls = new ArrayList<>();
	/**
	 * Position of the next image to upload; reset to 0 on each submit and advanced through
	 * nextUploadIndex.
	 */
	public int index = 0;
	/**
	 * Whether a title change should start a name search; onAppSelected clears it, and the
	 * accessors let the text watcher read and reset it.
	 */
	public boolean shouldSuggest = true;
	/**
	 * True while a submission is running: onClick sets it and ignores further submit taps until
	 * setSubmitting sets it back to false.
	 */
	public boolean isSubmitAllow = false;

	public static String getContact(FeedBackActivity activity) {
		return activity.contact;
	}

	public static void setContact(FeedBackActivity activity, String contact) {
		activity.contact = contact;
	}

	public static String getContactPhone(FeedBackActivity activity) {
		return activity.contactPhone;
	}

	public static void setContactPhone(FeedBackActivity activity, String contactPhone) {
		activity.contactPhone = contactPhone;
	}

	public static ArrayList<String> getImageUrls(FeedBackActivity activity) {
		return activity.urls;
	}

	public static int getUploadIndex(FeedBackActivity activity) {
		return activity.index;
	}

	public static void nextUploadIndex(FeedBackActivity activity) {
		activity.index++;
	}

	public static boolean isShouldSuggest(FeedBackActivity activity) {
		return activity.shouldSuggest;
	}

	public static void setShouldSuggest(FeedBackActivity activity, boolean shouldSuggest) {
		activity.shouldSuggest = shouldSuggest;
	}

	/**
	 * Writes isSubmitAllow; passing false lets the submit button work again.
	 */
	public static void setSubmitting(FeedBackActivity activity, boolean submitting) {
		activity.isSubmitAllow = submitting;
	}
	public RadioButton rbOther;
	public MyRadioGroup rgFeedback;
	/**
	 * Type sent with the post; the radio listener changes it through setFeedbackType.
	 */
	public String feedbackType = "5";

	public static String getFeedbackType(FeedBackActivity activity) {
		return activity.feedbackType;
	}

	public static void setFeedbackType(FeedBackActivity activity, String feedbackType) {
		activity.feedbackType = feedbackType;
	}

	public static void triggerSearch(FeedBackActivity activity, String title) {
		activity.searchApp(title);
	}

	public static String joinPathsOf(FeedBackActivity activity, ArrayList<String> imageUrls) {
		return activity.join(imageUrls);
	}

	public static void showGameList(FeedBackActivity activity, ArrayList<GameNameBean> games) {
		activity.showpw(games);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_feedback);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initViews() {
		appName = getIntent().getStringExtra("app_name");
		appId = getIntent().getStringExtra("app_id");
		imageList = (RecyclerView) findViewById(R.id.rv_feedback_img);
		rbOther = (RadioButton) findViewById(R.id.rb_feedback_qita);
		rgFeedback = (MyRadioGroup) findViewById(R.id.rg_feedback);
		rbOther.setChecked(true);
		// Four-column grid with 30 spacing between cells.
		imageList.setLayoutManager(new GridLayoutManager(this, 4));
		GridSpacingItemDecoration g = new GridSpacingItemDecoration(4, 30, false);
		imageList.addItemDecoration(g);
		imageAdapter = new FeedBackImgAdapter(this, imageItems, this);
		// The add tile goes into the same list the adapter wraps, so it is the first cell shown.
		imageItems.add(addItem);
		imageList.setAdapter(imageAdapter);
		findViewById(R.id.v_point).setVisibility(View.GONE);
		findViewById(R.id.toolbar_down).setVisibility(View.GONE);
		titleEdit = (LastInputEditText) findViewById(R.id.et_feed_title);
		// When the screen opens for a named app, the title is prefilled and the app id stored as
		// tag, and that tag is sent with the post.
		if (appName != null) {
			titleEdit.setText(appName);
			titleEdit.setTag(appId);
		}
		// Added after the prefill, so setting the title above does not reach the watcher.
		titleEdit.addTextChangedListener(new FeedBackTextWatcher(this));
		contentEdit = (EditText) findViewById(R.id.et_feed_content);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		titleView.setText("反馈");
		rgFeedback.setOnCheckedChangeListener(new FeedBackRadioListener(this));
	}

	@Override
	public void initData() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result from this screen's selector request is handled.
		if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_SELECT) {
			// The new selection replaces the old one in full, and imageItems is emptied here, add
			// tile included, for the compression callback to fill.
			paths.clear();
			paths.addAll(data.getStringArrayListExtra("select_result"));
			imageItems.clear();
			// One File per selected path, in the same order as paths.
			File[] files = new File[paths.size()];
			for (int i = 0; i < paths.size(); i ++) {
				File f = new File(paths.get(i));
				files[i] = f;
			}

			// Compression runs as one batch, and the results go to a callback that receives this
			// activity.
			Tiny.getInstance().source(files).batchAsFile().batchCompress
					(new FeedBackImageCompressCallback(this));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_submit:
				// Both content and title are required; either one empty stops the submit with the
				// same message.
				if (TextUtils.isEmpty(contentEdit.getText())) {
					CustomToast.showShort(this, "输入内容不能为空");
					return;
				}
				if (TextUtils.isEmpty(titleEdit.getText())) {
					CustomToast.showShort(this, "输入内容不能为空");
					return;
				}
				// First tap sets the flag and continues; taps while it is still set return at
				// once.
				if (!isSubmitAllow) {
					isSubmitAllow = true;
				} else {
					return;
				}
				// Upload restarts from the first file for each submit.
				index = 0;
				ArrayList<File> files = new ArrayList<>();
				// Items with a null imageUrl, and paths that no longer exist on disk, are left out
				// of the upload.
				List<ImageItem> items = imageAdapter.getImageItems();
				for (ImageItem item : items) {
					if (item.getImageUrl() != null) {
						try {
							File file = new File(item.getImageUrl());
							if (file.exists()) {
								files.add(file);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				// With at least one file the upload path is taken and this method returns without
				// posting.
				if (files.size() > 0) {
					AppApiClient.getInstance(this).uploadFiles(new FeedBackUploadCallback(this, files), files);
					return;
				}
				// Direct post with content, union id, title text, the title tag as a string (""
				// when no app id is stored), an empty string and the feedback type.
				AppApiClient.getInstance(this).submitPost(new FeedBackCommitCallback(this),
						contentEdit.getText().toString(),
						AppPrefs.getUnionId(this),
						titleEdit.getText().toString(), (titleEdit.getTag() == null ? "" : titleEdit.getTag()) + "", "", feedbackType);
				break;
		}
	}

	@Override
	public void onImageRemoved(int id) {
		// paths and imageItems are removed at the same index, so both lists must stay aligned; an
		// index past either list's end throws IndexOutOfBoundsException.
		paths.remove(id);
		imageItems.remove(id);
		// Re-adds the add tile at the end when there is room: removing one of four images leaves
		// three, and the tile makes the fourth entry.
		if (imageItems.size() < 4 && !imageItems.contains(addItem)) {
			imageItems.add(addItem);
		}
		imageAdapter.notifyDataSetChanged();
	}

	@Override
	public void onImageClick(int position) {
	}

	@Override
	public void onStatus(final String status) {
	}

	@Override
	public void onAddImageClick(int position) {
		// Opens the selector for up to four images with the current paths preselected; the result
		// comes back to onActivityResult under REQUEST_IMAGE_SELECT.
		MultiImageSelector.create()
				.count(4)
				.multi()
				.origin(paths)
				.start(FeedBackActivity.this, REQUEST_IMAGE_SELECT);
	}

	private void searchApp(String title) {
		// Searches game names for the typed title; the callback can show the results through
		// showGameList.
		AppApiClient.getInstance(this).searchGameName(new FeedBackGameNameCallback(this), title);
	}

	/**
	 * Joins with ";" and no trailing separator: ["a", "b", "c"] gives "a;b;c", and an empty list
	 * gives "".
	 */
	private String join(ArrayList<String> imageUrls) {
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < imageUrls.size(); i++) {
			if (i != 0) {
				stringBuffer.append(";");
			}
			stringBuffer.append(imageUrls.get(i));
		}
		return stringBuffer.toString();
	}


	@Override
	public void onAppSelected(String title, String id) {
		// Clearing shouldSuggest after a pick keeps the text change from starting a new name search.
		shouldSuggest = false;
		titleEdit.setText(title);
		// The tag holds the chosen id, which onClick sends with the post.
		titleEdit.setTag(id);
		if (pw != null) {
			pw.dismiss();
		}
		// Focus goes back to the title field after the popup closes.
		titleEdit.setFocusable(true);
		titleEdit.setFocusableInTouchMode(true);
		titleEdit.requestFocus();
	}

	private void showpw(ArrayList<GameNameBean> gameNameBeens) {
		// Builds a fresh suggestion list with a new adapter for each set of results.
		View v = LayoutInflater.from(this).inflate(R.layout.popuwindow_feedback, null, false);
		RecyclerView rv = (RecyclerView) v.findViewById(R.id.rv_feedback_title);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplication());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rv.setLayoutManager(linearLayoutManager);
		rv.setAdapter(new FeedBackPPAdapter(this, gameNameBeens, this));
		// The popup is as wide as the title field and not focusable, so typing in the field goes
		// on. The popup of an earlier search is closed first.
		if (pw != null) {
			pw.dismiss();
		}
		pw = new PopupWindow(v, titleEdit.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, false);
		pw.setOutsideTouchable(true);
		pw.showAsDropDown(titleEdit);
	}
}
