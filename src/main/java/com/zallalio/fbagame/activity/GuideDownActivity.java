/*
 * Shows eight app-icon tiles that the user taps to switch each one between color and grayscale. A
 * button's clicks go to GuideDownClickListener. On setup the activity asks for external storage
 * read and write permission. It binds the eight DownImageView tiles in order into imageViews. Its
 * data comes from a list request whose answer goes to GuideAppListCallback, and loadIcon,
 * colorizeImage and grayscaleImage are public for that kind of caller. A tile's index doubles as
 * its state: colorizeImage sets it to 1, grayscaleImage sets it to 0, and onClick flips it through
 * toggleImage.
 */
package com.zallalio.fbagame.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.GuideDownAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.view.DownImageView;

import app.callback.GuideDownClickListener;
import app.callback.GuideAppListCallback;
import app.net.api.AppApiClient;
import app.download.GlideImageLoader;
import app.download.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuideDownActivity extends BaseActivity implements View.OnClickListener {

    public List<AppInfo> appInfos;

    public Button guideButton;

    public GuideDownAdapter adapter;
    public HashMap<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();
    public DownImageView imageView1;
    public DownImageView imageView2;
    public DownImageView imageView3;
    public DownImageView imageView4;
    public DownImageView imageView5;
    public DownImageView imageView6;
    public DownImageView imageView7;
    public DownImageView imageView8;

    public int selectedCount;
    public TextView checkSizeText;
    public List<String> titles = new ArrayList<>();
    /**
     * Filled once, in order img1 to img8, by initViews, so it is empty before that and would gain
     * duplicates if initViews ran again.
     */
    public ArrayList<DownImageView> imageViews = new ArrayList<>();

    @Override
    public void initViews() {
        //管理权限
        int writePermission = ContextCompat.checkSelfPermission(getApplication(),Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(getApplication(),Manifest.permission.READ_EXTERNAL_STORAGE);
        // Write and read access are checked and requested separately, both under request code 0,
        // and a permission already granted is not asked for again.
        if (writePermission!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},0);
        }
        if (readPermission!=PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},0);
        }
        // Each tile gets this activity as click listener, so every tap lands in onClick, which
        // maps the view id back to the matching field.
        imageView1 = (DownImageView) findViewById(R.id.img1);
        imageView1.setOnClickListener(this);
        imageViews.add(imageView1);
        imageView2 = (DownImageView) findViewById(R.id.img2);
        imageView2.setOnClickListener(this);
        imageViews.add(imageView2);
        imageView3 = (DownImageView) findViewById(R.id.img3);
        imageView3.setOnClickListener(this);
        imageViews.add(imageView3);
        imageView4 = (DownImageView) findViewById(R.id.img4);
        imageView4.setOnClickListener(this);
        imageViews.add(imageView4);
        imageView5 = (DownImageView) findViewById(R.id.img5);
        imageView5.setOnClickListener(this);
        imageViews.add(imageView5);
        imageView6 = (DownImageView) findViewById(R.id.img6);
        imageView6.setOnClickListener(this);
        imageViews.add(imageView6);
        imageView7 = (DownImageView) findViewById(R.id.img7);
        imageView7.setOnClickListener(this);
        imageViews.add(imageView7);
        imageView8 = (DownImageView) findViewById(R.id.img8);
        imageView8.setOnClickListener(this);
        imageViews.add(imageView8);
        guideButton = (Button) findViewById(R.id.btn_guide_down);
        checkSizeText = (TextView) findViewById(R.id.tv_guide_check_size);
        // Button clicks are handled by GuideDownClickListener, which is given this activity.
        guideButton.setOnClickListener(new GuideDownClickListener(this));
    }


    @Override
    public void onClick(View v) {
        // Ids other than img1 to img8 match no case and have no effect.
        switch (v.getId()) {
            case R.id.img1:
                toggleImage(imageView1);
                break;
            case R.id.img2:
                toggleImage(imageView2);
                break;
            case R.id.img3:
                toggleImage(imageView3);
                break;
            case R.id.img4:
                toggleImage(imageView4);
                break;
            case R.id.img5:
                toggleImage(imageView5);
                break;
            case R.id.img6:
                toggleImage(imageView6);
                break;
            case R.id.img7:
                toggleImage(imageView7);
                break;
            case R.id.img8:
                toggleImage(imageView8);
                break;
        }

    }

    /**
     * Index 1 marks a tile currently in color, so a tap grays it and sets 0. Any other index,
     * including a tile never touched, is colorized and set to 1.
     */
    private void toggleImage(DownImageView imageView) {
        if (imageView.getIndex() == 1) {
            grayscaleImage(imageView);
        } else {
            colorizeImage(imageView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place while the base
        // class's onCreate runs.
        setContentView(R.layout.dialog_guide_down);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The list answer is delivered to GuideAppListCallback, which receives this activity; the
        // two string arguments are passed as they stand.
        AppApiClient.getInstance(this).fetchListByType(new GuideAppListCallback(this), "3","");
    }


    public void colorizeImage(DownImageView downImageView) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 1 leaves every color unchanged, so this filter restores the icon's own
        // colors; index 1 records that state for toggleImage.
        matrix.setSaturation(1);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        downImageView.setColorFilter(filter);
        downImageView.setIndex(1);
    }

    public void grayscaleImage(DownImageView downImage) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 reduces each pixel to its gray level, and index 0 lets the next tap
        // colorize the tile again.
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        downImage.setColorFilter(filter);
        downImage.setIndex(0);
    }

    public void loadIcon(DownImageView downImageView, String url) {
        // Loads the image at url into the tile through GlideImageLoader, passing
        // R.drawable.game_icon and a size of 80 dp converted to pixels for this screen.
        GlideImageLoader.loadImage(this, url,R.drawable.game_icon,downImageView, DensityUtils.dpToPx(this,80));
    }
}
