/*
 * Shows an about screen whose only dynamic content is the app's version name. initViews reads it
 * through GameUtils and adds a label prefix in front; initData does nothing.
 */
package com.zallalio.fbagame.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.download.GameUtils;

public class ActivityReference extends BaseActivity {
    public TextView versionView;

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initViews() {
        this.versionView = (TextView) findViewById(R.id.tv_Reference_version);
        this.versionView.setText("版本：" + GameUtils.getVersionName((Context) this));
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that initViews, which runs from there, can find the version
        // view.
        setContentView(R.layout.activity_reference);
        super.onCreate(savedInstanceState);
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initData() {
    }
}
