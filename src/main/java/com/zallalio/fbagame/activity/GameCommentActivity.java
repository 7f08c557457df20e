/*
 * Screen for rating a game and writing a comment. initViews reads the preset star count and the
 * app id from the launching intent and shows that rating on the bar. It then hands the activity to
 * three listener classes, one each for star clicks, text changes and the submit tap. Those classes
 * live outside this class and can reach its fields through the static accessors at the bottom.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.SimpleRatingBar;

import app.callback.CommentSubmitClickListener;
import app.callback.CommentTextWatcher;
import app.callback.GameCommentRatingListener;

/**
 * 游戏评论页面
 */
public class GameCommentActivity extends BaseActivity {

    // 评价星级view
    public SimpleRatingBar       ratingBar;
    // 编辑框
    public EditText              commentInput;
    // 提交按钮
    public TextView              submitText;
    // 字数
    public TextView              numText;
    // 最大字数
    public int                   maxLength = 200;
    // 星级
    public int                   rating    = 0;
    // appid
    public String                appId     = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Like the other BaseActivity screens, the layout is set before super.onCreate.
        setContentView(R.layout.game_comment_activity);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

        titleView.setText("评论");
        ratingBar = findViewById(R.id.sub_ratingbar);
        commentInput = findViewById(R.id.et_game_comment_msg);
        submitText = findViewById(R.id.tv_game_comment_sub);
        numText = findViewById(R.id.tv_game_comment_num);

        commentInput.setFocusable(true);

        // A missing "num" extra gives 0 stars. A missing "appid" extra sets appId to null,
        // replacing the "" default.
        rating = getIntent().getIntExtra("num", 0);
        appId = getIntent().getStringExtra("appid");

        // The bar is set before the click listener is attached, so this initial value does not
        // pass through GameCommentRatingListener.
        ratingBar.setRating(rating, false);
        ratingBar.setOnRatingClickListener(new GameCommentRatingListener(this));
        commentInput.addTextChangedListener(new CommentTextWatcher(this));
        submitText.setOnClickListener(new CommentSubmitClickListener(this));
    }

    @Override
    public void initData() {

    }


    /**
     * Changes only the stored rating and does not redraw the bar.
     */
    public static void setRating(GameCommentActivity owner, int value) {
        owner.rating = value;
    }

    /**
     * Returns 200 unless the field has been changed, since nothing in this class assigns it after
     * creation.
     */
    public static int getMaxLength(GameCommentActivity owner) {
        return owner.maxLength;
    }

    public static TextView getNumText(GameCommentActivity owner) {
        return owner.numText;
    }

    public static String getAppId(GameCommentActivity owner) {
        return owner.appId;
    }

    public static int getRating(GameCommentActivity owner) {
        return owner.rating;
    }

    public static EditText getCommentInput(GameCommentActivity owner) {
        return owner.commentInput;
    }
}
