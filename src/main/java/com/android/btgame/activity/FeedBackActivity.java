/*
 * Collects a feedback report made of a title, a body, a category and a set of picked images, and
 * sends it to the server. Typing in the title starts a game search; results appear in a drop-down
 * list, and picking one calls onAppSelected, which sets the title text and stores the app id as
 * the title's tag. Picked images come back in onActivityResult and are shown in a four-column grid
 * whose list, items, also holds a shared placeholder tile. On submit, each existing image file is
 * uploaded first, and the feedback is sent once every upload has answered with success; with no
 * files it is sent at once. The isSubmitting flag is set for the whole run and cleared by each
 * final answer or failure.
 */
package com.android.btgame.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.btgame.R;
import com.android.btgame.adapter.FeedBackImgAdapter;
import com.android.btgame.adapter.FeedBackPPAdapter;
import com.android.btgame.model.EmptyBean;
import com.android.btgame.model.GameNameBean;
import com.android.btgame.model.ImageItem;
import com.android.btgame.view.GridSpacingItemDecoration;
import com.android.btgame.view.LastInputEditText;
import com.android.btgame.view.MyRadioGroup;

import app.core.main.callback.FeedBackImageListener;
import app.core.main.callback.FeedBackTitleListener;
import app.core.main.http.ApiClient;
import app.core.main.http.BaseObservableSubscriber;
import app.core.main.listener.ImageCompressCallback;
import app.core.main.prefs.PreferenceStore;
import app.core.main.util.ToastUtils;
import com.android.btgame.model.UpLoadBean;
import d.B.a.c_2;

import f.a.a.b_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 反馈问题
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener, FeedBackImageListener, FeedBackTitleListener {

    /**
     * Passed to the image picker in onAddImageClick and matched in onActivityResult to recognise
     * its answer.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 100;
    public EditText contentEditText;
    public LastInputEditText titleEditText;
    public PopupWindow mFeedBackPP;
    public MyRadioGroup feedbackRadioGroup;
    public RecyclerView imageRecyclerView;
    /**
     * Backing list shared with imgAdapter, so changes here show after a notify; imageItem is the
     * placeholder entry kept in it.
     */
    public ArrayList<ImageItem> items = new ArrayList<>();
    public FeedBackImgAdapter imgAdapter;
    /**
     * A single placeholder instance: onImageRemoved finds it with items.contains, so it must be
     * this same object that is added and re-added.
     */
    public ImageItem imageItem = new ImageItem();
    public RadioButton rbQita;
    public String appName, appId;
    /**
     * Paths last returned by the picker; they are given back to it in onAddImageClick, and
     * onImageRemoved removes the same index here and in items.
     */
    public ArrayList<String> imgsPath = new ArrayList<>();
    /**
     * Joined with ";" as the image field of a feedback sent after uploads; each successful upload
     * adds the address it answers with.
     */
    public ArrayList<String> imgUrl = new ArrayList<>();
    /**
     * Number of successful uploads in the current submit; reset to 0 when a submit starts and
     * compared with that run's file count.
     */
    public int count = 0;
    /**
     * While false, the title watcher neither clears the tag nor starts a search; onAppSelected
     * turns it off around its own setText.
     */
    public boolean titleType = true;
    public String feedbackTitle;
    public Button submitBtn;
    /**
     * True from the start of a submit until the feedback call answers or an upload fails; taps on
     * submit in between do nothing.
     */
    public boolean isSubmitting = false;
    /**
     * Category sent with the feedback: "5" until the radio group reports a choice, then that
     * button's tag, or "" if it has none.
     */
    public String feedbackType = "5";
    public String feedbackContact;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled, so a cancelled pick leaves the current images as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE) { //选择完成
                // The returned list replaces the whole selection, so both paths and grid items are
                // cleared first instead of appended to.
                imgsPath.clear();
                imgsPath.addAll(data.getStringArrayListExtra("select_result"));
                items.clear();
                // One File per returned path, in the same order; two paths give files[0] and
                // files[1].
                File[] files = new File[imgsPath.size()];
                for (int i = 0; i < imgsPath.size(); i++) {
                    files[i] = new File(imgsPath.get(i));
                }
                // The files go through the c_2 chain together with an ImageCompressCallback that
                // holds this activity; the grid is not refreshed at this point.
                c_2.c().a(files).d().a(new ImageCompressCallback(this));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Content and title must both be non-empty; either failure shows the same toast
                // and returns before any request.
                if (contentEditText.getText() == null || contentEditText.getText().length() == 0) {
                    ToastUtils.show(FeedBackActivity.this, "输入内容不能为空");
                    return;
                }
                if (titleEditText.getText() == null || titleEditText.getText().length() == 0) {
                    ToastUtils.show(FeedBackActivity.this, "输入内容不能为空");
                    return;
                }
                if (!isSubmitting) {
                    isSubmitting = true;
                    // Restarting the count means only answers from this run are compared with this
                    // run's file list.
                    count = 0;
                    final List<File> files = new ArrayList<>();
                    // Items with no image url are skipped, and paths that no longer exist on disk
                    // are dropped silently, so files can be shorter than the grid.
                    for (ImageItem item : imgAdapter.getData()) {//创建file实例
                        if (item.getImageUrl() != null) {
                            try {
                                File file = new File(item.getImageUrl());
                                if (file.exists())
                                    files.add(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // With at least one file the feedback waits for the uploads; otherwise it is
                    // sent straight away with an empty image field.
                    if (files.size() > 0)
                        ApiClient.getInstance(FeedBackActivity.this).uploadImages(new BaseObservableSubscriber<UpLoadBean>() {
                            @Override
                            public void onSucess(UpLoadBean bean) {
                                // Each success adds its returned address, and the feedback goes
                                // out only when count equals files.size(); with three files it is
                                // sent after the third success.
                                count++;
                                imgUrl.add(bean.getData());
                                if (count == files.size()) {
                                    // The tag goes out as the app id when the title came from a
                                    // search choice, and as "" when the title was typed, since
                                    // typing clears the tag.
                                    ApiClient.getInstance(FeedBackActivity.this).submitFeedback(new BaseObservableSubscriber<EmptyBean>() {
                                        @Override
                                        public void onSucess(EmptyBean bean) {
                                            isSubmitting = false;
                                            ToastUtils.show(FeedBackActivity.this, bean.getMsg());
                                            // Status 1 closes the screen; any other status keeps
                                            // the form open after showing the server's message.
                                            if (bean.getStatus() == 1) {
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onFail(Throwable e) {
                                            isSubmitting = false;
                                            ToastUtils.show(FeedBackActivity.this, "上传服务器失败，请稍后重试");
                                        }
                                    }, contentEditText.getText().toString(), PreferenceStore.getUid(FeedBackActivity.this),
                                            titleEditText.getText().toString(), titleEditText.getTag() == null ? "" : titleEditText.getTag().toString(), listToString(imgUrl), feedbackType);
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {
                                // One failed upload ends the run and shows a toast, so the
                                // feedback is not sent for this submit.
                                isSubmitting = false;
                                ToastUtils.show(FeedBackActivity.this, "上传服务器失败，请稍后重试");

                            }
                        }, files);
                    else
                        ApiClient.getInstance(FeedBackActivity.this).submitFeedback(new BaseObservableSubscriber<EmptyBean>() {
                            @Override
                            public void onSucess(EmptyBean bean) {
                                isSubmitting = false;
                                ToastUtils.show(FeedBackActivity.this, bean.getMsg());
                                if (bean.getStatus() == 1) {
                                    finish();
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {
                                isSubmitting = false;
                                ToastUtils.show(FeedBackActivity.this, "上传服务器失败，请稍后重试");
                            }
                        }, contentEditText.getText().toString(), PreferenceStore.getUid(FeedBackActivity.this),
                                titleEditText.getText().toString(), titleEditText.getTag() == null ? "" : titleEditText.getTag().toString(), "", feedbackType);


                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // Optional extras: when app_name is given, the title starts with it and the tag with
        // app_id.
        appName = getIntent().getStringExtra("app_name");
        appId = getIntent().getStringExtra("app_id");

        imageRecyclerView = (RecyclerView) findViewById(R.id.rv_feedback_img);
        rbQita = (RadioButton) findViewById(R.id.rb_feedback_qita);
        feedbackRadioGroup = (MyRadioGroup) findViewById(R.id.rg_feedback);
        // The other-category button starts checked, while feedbackType keeps its default until the
        // group's listener reports a change.
        rbQita.setChecked(true);
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        int spacingInPixels = 30;
        imageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        imgAdapter = new FeedBackImgAdapter(this, items, this);
        // The placeholder is added to the list the adapter already holds, so it is the first tile
        // shown once the adapter is attached.
        items.add(imageItem);
        imageRecyclerView.setAdapter(imgAdapter);
        findViewById(R.id.v_point).setVisibility(View.GONE);
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);
        titleEditText = (LastInputEditText) findViewById(R.id.et_feed_title);
        // This setText runs before the watcher is attached, so the prefilled title keeps its tag
        // and starts no search.
        if (appName != null) {
            titleEditText.setText(appName);
            titleEditText.setTag(appId);
        }
        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing drops any stored app id, so a tag stays only on titles set through
                // onAppSelected.
                if (titleType) {
                    titleEditText.setTag(null);
                }
                // Every non-empty change sends its own search request, one per keystroke.
                if (charSequence.length() > 0 && titleType) {
                    feedbackTitle = charSequence.toString();
                    requestAppSearch(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        contentEditText = (EditText) findViewById(R.id.et_feed_content);
        submitBtn = (Button) findViewById(R.id.btn_submit);
        submitBtn.setOnClickListener(this);
        mTitleView.setText("反馈");
        feedbackRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i, RadioButton checkId) {
                // A null button is ignored, so the last category stays.
                if (checkId != null) {
                    feedbackType = checkId.getTag() == null ? "" : checkId.getTag().toString();
                }
            }
        });


    }

    /**
     * Non-empty results open the popup; empty results and failures leave the screen unchanged.
     */
    private void requestAppSearch(String search) {
        ApiClient.getInstance(this).searchGames(new BaseObservableSubscriber<ArrayList<GameNameBean>>() {
            @Override
            public void onSucess(ArrayList<GameNameBean> infoBean) {
                if (infoBean.size() > 0)
                    showAppSearchPopup(infoBean);
            }

            @Override
            public void onFail(Throwable e) {

            }
        }, search);
    }

    /**
     * 用分号连接图片地址
     */
    private String listToString(ArrayList<String> list) {
        // Example: ["a", "b", "c"] gives "a;b;c"; an empty list gives "".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                buffer.append(";");
            }
            buffer.append(list.get(i));
        }
        return buffer.toString();
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onPopupItemClick(int position) {

    }

    /**
     * 删除图片
     *
     * @param s
     */
    @Override
    public void onImageRemoved(int s) {
        // Index s is removed from both lists, so it must be valid in each. When fewer than four
        // items remain and the placeholder is gone, it is added back: four images minus one leaves
        // three plus the placeholder.
        imgsPath.remove(s);
        items.remove(s);
        if (items.size() < 4 && !items.contains(imageItem)) {
            items.add(imageItem);
        }
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * 添加图片
     *
     * @param s
     */
    @Override
    public void onAddImageClick(int s) {
        // Opens the picker through the b_2 chain with the current paths and
        // REQUEST_CODE_PICK_IMAGE, so its answer arrives in onActivityResult.
        b_2.a()
                .a(4)
                .b()
                .a(imgsPath)
                .a(this, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 搜索到app
     *
     * @param title
     * @param id
     */
    @Override
    public void onAppSelected(String title, String id) {
        // titleType is off during setText so the watcher neither clears the tag nor searches
        // again; the tag is set afterwards, so the chosen id survives.
        titleType = false;
        titleEditText.setText(title);
        titleType = true;
        titleEditText.setTag(id);
        if (mFeedBackPP != null) {
            mFeedBackPP.dismiss();
        }
        // Makes the title editable and focused again once the choice is made.
        titleEditText.setFocusable(true);
        titleEditText.setFocusableInTouchMode(true);
        titleEditText.requestFocus();
    }

    @Override
    public void onSearchError(String s) {

    }

    private void showAppSearchPopup(ArrayList<GameNameBean> infoBean) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_feedback, null, false);

        // Results are listed vertically, and this activity is passed to the adapter as its
        // listener.
        RecyclerView mRVTitle = (RecyclerView) contentView.findViewById(R.id.rv_feedback_title);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FeedBackActivity.this.getApplication());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRVTitle.setLayoutManager(mLayoutManager);
        mRVTitle.setAdapter(new FeedBackPPAdapter(this, infoBean, this));

        //PopupWindow封装
        if (mFeedBackPP != null) {
            mFeedBackPP.dismiss();
        }
        // The popup matches the title field's width and is not focusable, so the title field keeps
        // the keyboard while it shows.
        mFeedBackPP = new PopupWindow(contentView, titleEditText.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, false);
        mFeedBackPP.setOutsideTouchable(true);
        mFeedBackPP.showAsDropDown(titleEditText);
    }


}
