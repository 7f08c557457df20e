/*
 * Blank activity that only shows the post-detail layout, with no data or listeners attached.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zallalio.fbagame.R;

public class TestActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
    }
}
