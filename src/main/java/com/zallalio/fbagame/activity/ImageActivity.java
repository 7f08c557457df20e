/*
 * Shows one zoomable help image under a fixed title, with the download area hidden and the back
 * button closing the screen. The SubsamplingScaleImageView uses a custom minimum scale type and
 * passes its touches to ImageTouchConsumeListener, built with this activity.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zallalio.fbagame.R;

import app.callback.ImageDoubleTapListener;
import app.callback.ImageTouchConsumeListener;

public class ImageActivity extends Activity implements View.OnClickListener {

    public SubsamplingScaleImageView imageView;

    public TextView titleView;
    public ImageView backButton;

    public RelativeLayout downloadLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image);
        imageView = (SubsamplingScaleImageView) findViewById(R.id.iv_setting1);
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText("为什么将街机123APP内游戏添加到桌面后桌面上找不到游戏图标");
        backButton = (ImageView) findViewById(R.id.nav_left_btn);
        backButton.setOnClickListener(this);
        downloadLayout = (RelativeLayout) findViewById(R.id.iv_download);
        downloadLayout.setVisibility(View.GONE);
        // With SCALE_TYPE_CUSTOM the smallest zoom comes from the view's own minimum scale setting
        // rather than from fitting the image to the view.
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        final GestureDetector detector = new GestureDetector(this,
                new ImageDoubleTapListener(this));
        imageView.setOnTouchListener(new ImageTouchConsumeListener(this));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so no other id arrives here.
        switch (v.getId()) {
            case R.id.nav_left_btn:
                finish();
                break;
        }
    }
}
