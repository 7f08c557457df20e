/*
 * Full-screen viewer that pages through image paths or URLs taken from the launching intent.
 * initViews registers the rename receiver and reads the list, or a single string under the same
 * key. It hands the list to ImageBrowsePagerAdapter, whose pages have one blank page at each end.
 * onPageSelected jumps from those blanks to the opposite real image, so paging wraps around. The
 * adapter holds the same list object as imageUrls, so removePage changes both. The indicator is
 * given the pager position and the image count.
 */
package com.android.btgame.view.imagebrowse.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.view.imagebrowse.adapter.ImageBrowsePagerAdapter;
import com.android.btgame.view.imagebrowse.view.HackyViewPager;

import java.util.ArrayList;

/**
 * 查看大图界面
 */
public class ImageBrowseActivity extends FragmentActivity {

    /**
     * The receiver is registered for this action; a matching broadcast carries the page in
     * EXTRA_CURRENT_PAGE and the new path in EXTRA_SOURCE_FILE_PATH.
     */
    public static final String ACTION_FILE_RENAME = "com.qida.action_file_rename";

    /**
     * Read both as a string list and as a single string; a non-empty single string is appended to
     * the list.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_REMOTE_PATH = "remote_path";
    public static final String EXTRA_CACHE_FILE_PATH = "cache_file_path";
    /**
     * Zero-based index of the image to open first; the pager position is this plus one because of
     * the leading blank page.
     */
    public static final String EXTRA_CURRENT_PAGE = "current_page";
    /**
     * When true the delete button is shown; the default false hides it.
     */
    public static final String EXTRA_DELETE = "delete";
    public static final String EXTRA_SOURCE_FILE_PATH = "source_file_path";

    public HackyViewPager viewPager;
    public ArrayList<String> imageUrls;
    public ImageBrowsePagerAdapter pagerAdapter;
    public String cacheFilePath;
    public TextView indicator;
    public ImageView deleteButton;


    // 文件重命名的广播
    public BroadcastReceiver renameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the rename action is handled; a missing page extra arrives as -1.
            if (intent != null && intent.getAction().equals(
                    ACTION_FILE_RENAME)) {
                int currentPage = intent.getIntExtra(EXTRA_CURRENT_PAGE, -1);
                String newFileName = intent
                        .getStringExtra(ImageBrowseActivity.EXTRA_SOURCE_FILE_PATH);
                onRenameEvent(currentPage, newFileName);
            }
        }
    };

    /**
     * 重命名事件
     *
     * @param currentPage 当前页
     * @param newFileName 新图片名称
     */
    public void onRenameEvent(int currentPage, String newFileName) {

    }

    public ImageBrowsePagerAdapter.OnItemClickListener itemClickListener = new ImageBrowsePagerAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int pos) {
            finish();
        }
    };

    public View.OnClickListener deleteClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Pager position minus one gives the list index, since pager page 0 is a blank; e.g.
            // pager page 3 removes imageUrls index 2.
            int pos = viewPager.getCurrentItem() - 1;
            removePage(pos);
        }
    };

    /**
     * A count above 2 after removal means at least one image remains; otherwise the viewer closes.
     * If the current item is now a blank end page it moves inward, and onPageSelected then sets
     * the indicator. For example, with 3 images on pager page 3, deleting leaves count 4, so item
     * 3 is the last blank and the pager moves to page 2.
     */
    public void removePage(int pos) {
        pagerAdapter.removeImage(pos);
        int currentItem = viewPager.getCurrentItem();

        if (viewPager.getAdapter().getCount() > 2) {
            if (currentItem == 0) {
                viewPager.setCurrentItem(currentItem + 1);
                return;
            } else if (currentItem == viewPager.getAdapter().getCount() - 1) {
                viewPager.setCurrentItem(currentItem - 1);
                return;
            }

            String indicatorTxt = getString(
                    R.string.common_viewpager_indicator, currentItem,
                    viewPager.getAdapter().getCount() - 2);
            indicator.setText(indicatorTxt);
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_image_browse_activity);
        initViews();
    }

    @Override
    public void onDestroy() {
        // Registration happens first in initViews, before any early finish, so there is always a
        // matching registration here.
        unregisterReceiver(renameReceiver);
        super.onDestroy();
    }

    private void initViews() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_FILE_RENAME);
        registerReceiver(renameReceiver, intentFilter);

        viewPager = (HackyViewPager) findViewById(R.id.common_image_browse_viewpage);
        deleteButton = (ImageView) findViewById(R.id.common_image_delete);
        deleteButton.setOnClickListener(deleteClickListener);
        indicator = (TextView) findViewById(R.id.common_indicator);

        if (getIntent() != null) {
            cacheFilePath = getIntent().getStringExtra(EXTRA_CACHE_FILE_PATH);
            try {
                // If the read fails it is logged and imageUrls stays null, which the next block
                // turns into an empty list.
                imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (imageUrls == null || imageUrls.isEmpty()) {
                    imageUrls = new ArrayList<>();
                }

                // Same key read as a plain string; a non-empty value is added as one more image,
                // so a caller may pass a single path instead of a list.
                String pdfImageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URLS);
                if (!TextUtils.isEmpty(pdfImageUrl)) {
                    imageUrls.add(pdfImageUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With no images there is nothing to page through, so the activity closes before the
            // adapter is built.
            if (imageUrls == null || imageUrls.isEmpty()) {
                finish();
                return;
            }

            if (getIntent().getBooleanExtra(EXTRA_DELETE, false)) {
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.GONE);
            }

            pagerAdapter = new ImageBrowsePagerAdapter(this, cacheFilePath, imageUrls);
            pagerAdapter.setItemClickListener(itemClickListener);
            int currentPage = getIntent().getIntExtra(EXTRA_CURRENT_PAGE, 0);
            // Pages 0 and count-1 are blanks. Landing on 0 jumps without animation to the last
            // real page (count-2), and landing on count-1 jumps to page 1. For example, with 3
            // images (count 5), page 0 goes to 3 and page 4 goes to 1. Other pages update the
            // indicator.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (viewPager.getAdapter().getCount() > 1 && position == 0) {
                        viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
                    } else if (viewPager.getAdapter().getCount() > 1 && position == viewPager.getAdapter().getCount() - 1) {
                        viewPager.setCurrentItem(1, false);
                    } else {
                        String indicatorTxt = getString(R.string.common_viewpager_indicator, position, viewPager.getAdapter().getCount() - 2);
                        indicator.setText(indicatorTxt);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            viewPager.setAdapter(pagerAdapter);
            // The indicator is set directly with the one-based position before moving the pager;
            // EXTRA_CURRENT_PAGE 0 shows position 1.
            String indicatorTxt = getString(R.string.common_viewpager_indicator, currentPage + 1, viewPager.getAdapter().getCount() - 2);
            indicator.setText(indicatorTxt);
            viewPager.setCurrentItem(currentPage + 1);
        }
    }

}
