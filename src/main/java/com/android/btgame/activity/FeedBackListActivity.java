/*
 * Lists the user's feedback threads in a pull-to-refresh list and lets them reply to one.
 * getBodyData loads pages into mList: page 1 on resume and on refresh, the next page on load-more,
 * and it steps back one page on failure; loadData's getToken also fills mList from a different
 * request. onReply stores the thread id and position and opens the reply bar; the submit button
 * sends the reply and, on success, appends it to that thread locally. setData rebuilds the layout
 * manager and adapter on each load, and mAdapter is used by later updates.
 */
package com.android.btgame.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.btgame.R;
import com.android.btgame.adapter.FeedBackTitleAdapter;
import com.android.btgame.model.DetailDataBean;
import com.android.btgame.model.EmptyBean;
import com.android.btgame.model.UserMsgListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.core.main.callback.FeedBackReplyListener;
import app.core.main.http.ApiClient;
import app.core.main.http.BaseObservableSubscriber;
import app.core.main.prefs.PreferenceStore;
import app.core.main.util.ImageLoader3;
import app.core.main.util.ToastUtils;

import java.util.ArrayList;

/**
 * <p>
 * 意见列表头部
 */

public class FeedBackListActivity extends BaseActivity implements FeedBackReplyListener {
    public XRecyclerView rvFeedBackContent;
    public LinearLayout llEmpty;
    public ImageView ivFeedBack;
    public EditText etHuiFu;
    public Button btnSubmit;
    public ImageView ivHead;
    /**
     * Backing list for the adapter: page 1 and getToken replace its contents, later pages append
     * to it.
     */
    public ArrayList<UserMsgListBean> mList = new ArrayList<>();
    public FeedBackTitleAdapter mAdapter;
    /**
     * Page sent to getMessagePage; 1 means the answer replaces the list.
     */
    public int page = 1;
    public LinearLayout llHuifu;
    /**
     * Thread id from the last onReply, sent with the reply.
     */
    public String ruleId;
    /**
     * List index from the last onReply, used to add the new reply to that row.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback_list);
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Hides the reply bar and the keyboard whenever the screen leaves the front.
        hideView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the screen returns to the front.
        page = 1;
        getBodyData();
    }

    @Override
    public void initViews() {
        mTitleView.setText("意见反馈");
        llHuifu = (LinearLayout) findViewById(R.id.ll_feedback_list);
        rvFeedBackContent = (XRecyclerView) findViewById(R.id.rv_feedback_list);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        ivFeedBack = (ImageView) findViewById(R.id.toolbar_feedback);
        ivFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the new-feedback form and closes this list.
                FeedBackListActivity.this.startActivity(new Intent(FeedBackListActivity.this, FeedBackActivity.class));
                finish();
            }
        });
        etHuiFu = (EditText) findViewById(R.id.et_huifu);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        ivHead = (ImageView) findViewById(R.id.iv_head);

        ImageLoader3.loadHead(mActivity, ivHead);

        rvFeedBackContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvFeedBackContent.setHasFixedSize(true);

        rvFeedBackContent.setRefreshProgressStyle(21);
        rvFeedBackContent.setPullRefreshEnabled(true);
        rvFeedBackContent.setLoadingMoreEnabled(true);

        rvFeedBackContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh clears the list and asks for page 1; refreshComplete is called right
                // away, not when the answer arrives.
                page = 1;
                mList.clear();
                getBodyData();
                rvFeedBackContent.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The page is moved forward before the request; if it fails, getBodyData moves it
                // back.
                page += 1;
                getBodyData();
                rvFeedBackContent.loadMoreComplete();
            }
        });
        // 评论提交按钮
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text is refused; the trimmed text is sent along with the stored
                // thread id.
                if (!etHuiFu.getText().toString().trim().equals("")) {
                    ApiClient.getInstance(FeedBackListActivity.this).replyMessage(new BaseObservableSubscriber<EmptyBean>() {
                        @Override
                        public void onSucess(EmptyBean bean) {
                            try {
                                ToastUtils.show(mActivity, bean.getMsg());
                                if (bean.getStatus() == 1) {
                                    // On status 1 the reply is added to the stored thread and only
                                    // that row is redrawn, without a reload. A RuntimeException
                                    // here, such as from a position no longer in the list, is
                                    // swallowed after the toast.
                                    mList.get(position).getDetailData().add(new DetailDataBean("" + PreferenceStore.getUid(FeedBackListActivity.this), "1", etHuiFu.getText().toString().trim()));
                                    mAdapter.notifyItemChanged(position);
                                    hideView();
                                }
                            } catch (RuntimeException e) {

                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            ToastUtils.show(mActivity, e.getMessage());
                            hideView();
                        }
                    }, etHuiFu.getText().toString().trim(), PreferenceStore.getUid(FeedBackListActivity.this), "2", ruleId);
                } else {
                    ToastUtils.show(mActivity, "请输入回复信息");
                }

            }
        });
    }


    @Override
    public void loadData() {
        // The first load goes through getToken; onResume then asks for page 1 through getBodyData.
        getToken();
    }

    private void getToken() {
        // A null or empty answer shows the empty view, and anything else replaces mList. The reply
        // bar is hidden in every case, including failure.
        ApiClient.getInstance(this).getUserMessages(new BaseObservableSubscriber<ArrayList<UserMsgListBean>>() {
            @Override
            public void onSucess(ArrayList<UserMsgListBean> sendSmsBean) {

                llHuifu.setVisibility(View.GONE);
                if (sendSmsBean == null || sendSmsBean.size() <= 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    rvFeedBackContent.setVisibility(View.GONE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                    rvFeedBackContent.setVisibility(View.VISIBLE);
                    mList.clear();
                    mList.addAll(sendSmsBean);
                    setData(mList);
                }

            }

            @Override
            public void onFail(Throwable e) {

                llHuifu.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                rvFeedBackContent.setVisibility(View.GONE);
                ToastUtils.show(mActivity, e.getMessage());

            }
        }, PreferenceStore.getUid(FeedBackListActivity.this), "1");
    }

    private void getBodyData() {
        ApiClient.getInstance(this).getMessagePage(new BaseObservableSubscriber<ArrayList<UserMsgListBean>>() {
            @Override
            public void onSucess(ArrayList<UserMsgListBean> sendSmsBean) {

                // Page 1 replaces the list; later pages are appended to it.
                if (page == 1) {
                    mList.clear();
                }
                // A null answer still redraws the list with what it already holds.
                if (sendSmsBean != null) {
                    mList.addAll(sendSmsBean);
                }
                setData(mList);
            }

            @Override
            public void onFail(Throwable e) {
                // A failed load-more steps back so the next load-more asks for the same page
                // again: page 3 fails, the page goes back to 2, and the next try asks for 3. Page
                // 1 never drops lower.
                if (page > 1) {
                    page -= 1;
                }
                ToastUtils.show(mActivity, e.getMessage());
            }
        }, PreferenceStore.getUid(FeedBackListActivity.this), page);

    }

    /**
     * 提交完后隐藏输入框
     */
    private void hideView() {
        llHuifu.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view may not exist yet; then the keyboard is left as it is.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * 设置列表值
     */
    private void setData(ArrayList<UserMsgListBean> infoBeans) {
        // Each call makes a new layout manager and adapter, so mAdapter always points to the
        // adapter currently shown.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFeedBackContent.setLayoutManager(mLayoutManager);
        mAdapter = new FeedBackTitleAdapter(mActivity, infoBeans, this);
        rvFeedBackContent.setAdapter(mAdapter);
    }


    /**
     * 点击评论按钮调用
     */
    @Override
    public void onReply(String requestId, int positon) {
        // Stores where the reply goes, then shows the bar and opens the keyboard for the reply
        // field; the flag 1 is InputMethodManager.SHOW_IMPLICIT.
        position = positon;
        ruleId = requestId;
        etHuiFu.requestFocus();
        llHuifu.setVisibility(View.VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(etHuiFu, 1);
    }

    /**
     * 拦截点击删除按钮
     *
     * @param position 返回要删除的item
     */
    @Override
    public void onItemDeleted(int position) {
        // Removes the item from mList and redraws the whole list.
        mList.remove(position);
        mAdapter.notifyDataSetChanged();
    }


}
