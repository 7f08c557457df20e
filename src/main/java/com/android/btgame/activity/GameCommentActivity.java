/*
 * Lets the user rate a game and write a comment on it. The rating starts from the "num" extra and
 * the app id comes from "appid". A text watcher shows the length against a limit of 200 and
 * removes input past that limit. Submit needs a rating above 0 and non-empty text; it sends
 * submitComment and closes the screen when the call succeeds.
 */
package com.android.btgame.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.view.SimpleRatingBar;

import app.core.main.http.ApiClient;
import app.core.main.http.BaseObservableSubscriber;
import app.core.main.util.ToastUtils;

/**
 * <p>
 * 评论界面
 */

public class GameCommentActivity extends BaseActivity {

    public EditText commentEditText;

    /**
     * Used both in the counter label and as the point where afterTextChanged starts removing
     * characters.
     */
    public int maxCommentLength = 200;
    public TextView commentNumText;
    public int ratingNum = 0;
    public SimpleRatingBar ratingBar;
    public TextView commentSubmitText;
    public String appId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.game_comment_activity);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        mTitleView.setText("评论");
        ratingBar = (SimpleRatingBar) findViewById(R.id.sub_ratingbar);
        commentEditText = (EditText) findViewById(R.id.et_game_comment_msg);
        commentSubmitText = (TextView) findViewById(R.id.tv_game_comment_sub);
        commentNumText = (TextView) findViewById(R.id.tv_game_comment_num);
        commentEditText.setFocusable(true);
        // Defaults to 0 when the extra is missing, which makes submit ask for a rating first.
        ratingNum = getIntent().getIntExtra("num", 0);
        appId = getIntent().getStringExtra("appid");
        ratingBar.setRating(ratingNum, false);
        ratingBar.setOnRatingClickListener(new SimpleRatingBar.onRatingClickListener() {
            @Override
            public void onRatingClickListener(float rating) {
                // Fractional ratings are truncated: 3.5 becomes 3.
                ratingNum = (int) rating;
            }
        });
        commentEditText.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                commentNumText.setText(charSequence.toString().length() + "/" + maxCommentLength);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = commentEditText.getSelectionStart();
                selectionEnd = commentEditText.getSelectionEnd();
                // Over the limit, the character just before the cursor is removed; with 201
                // characters and the cursor at the end, range 200 to 201 is deleted.
                if (temp.length() > maxCommentLength) {
                    editable.delete(selectionStart - 1, selectionEnd);
                }
            }
        });

        commentSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating is checked before the text, so with neither given only the rating
                // toast appears.
                if (ratingNum == 0) {
                    ToastUtils.show(GameCommentActivity.this, "请您评分");
                } else if (commentEditText.getText() == null || commentEditText.getText().length() == 0) {
                    ToastUtils.show(GameCommentActivity.this, "请您填写评论内容");
                } else {
                    ApiClient.getInstance(GameCommentActivity.this).submitComment(new BaseObservableSubscriber<String>() {
                        @Override
                        public void onSucess(String msg) {
                            // On success the server's message is shown and the screen closes; on
                            // failure the text stays for another try.
                            ToastUtils.show(GameCommentActivity.this, msg);
                            finish();

                        }

                        @Override
                        public void onFail(Throwable e) {
                            ToastUtils.show(GameCommentActivity.this, e.getMessage());
                        }
                    }, appId, ratingNum, commentEditText.getText().toString(), "", "");
                }
            }
        });
    }


}
