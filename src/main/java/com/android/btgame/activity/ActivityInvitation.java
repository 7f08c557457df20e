/*
 * Invitation page that only shows its layout.
 */
package com.android.btgame.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.android.btgame.R;

/**
 * 邀请页面
 */
public class ActivityInvitation extends Activity
{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
    }
}
