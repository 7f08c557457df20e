/*
 * Room search screen. Full screen is applied before the layout is set. initViews finds the title,
 * edit row and add button and routes their taps to onClick. initData shows the intent's "title"
 * extra and creates the AddIPAddress dialog. Tapping the edit row closes the screen, and tapping
 * add shows the dialog, which exists only after initData has run.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.AddIPAddress;

import app.download.GameStarter;
import app.download.GameUtils;

/**
 * 搜索房间界面
 */
public class SearchRoomUI extends BaseActivity implements View.OnClickListener {

    public AddIPAddress ipAddressDialog;
    public TextView titleTextView;
    public RelativeLayout editLayout;
    public Button addButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GameStarter.setFullScreen(this);
        super.setContentView(R.layout.search_room_ui);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_tv);
        editLayout = (RelativeLayout) findViewById(R.id.edit_rl);
        addButton = (Button) findViewById(R.id.add_bt);
        addListener();
    }

    private void addListener() {
        editLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        // A missing extra gives null, which TextView shows as empty text.
        titleTextView.setText(title);
        ipAddressDialog = new AddIPAddress(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_rl:
                finish();
                break;
            case R.id.add_bt:
                ipAddressDialog.show();
                break;
        }
    }
}
