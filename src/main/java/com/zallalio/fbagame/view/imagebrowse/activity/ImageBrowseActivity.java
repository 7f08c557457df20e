/*
 * Shows a swipeable gallery of image URLs or local file paths passed in through the launching
 * Intent. initView reads the extras, registers the rename receiver and builds an
 * ImageBrowsePagerAdapter that pads the list with a blank page at each end, so pager position is
 * list index plus one and the indicator total is the adapter count minus 2. removeImageAt keeps
 * the pager position and indicator text in step after a deletion, and onDestroy unregisters the
 * receiver that initView registered.
 */
package com.zallalio.fbagame.view.imagebrowse.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.imagebrowse.adapter.ImageBrowsePagerAdapter;
import com.zallalio.fbagame.view.imagebrowse.view.HackyViewPager;

import app.ui.imagebrowse.listener.ImageBrowseCloseListener;
import app.ui.imagebrowse.listener.ImageBrowseDeleteClickListener;
import app.ui.imagebrowse.listener.ImageBrowsePageChangeListener;
import app.ui.imagebrowse.listener.ImageBrowseSourceReceiver;

import java.util.ArrayList;

public class ImageBrowseActivity extends FragmentActivity {

    public TextView indicatorView;
    /**
     * 图片缓存路径的参数名
     */
    public static final String cacheFilePath = "cache_file_path";
    /**
     * 图片地址列表的参数名
     */
    public static final String imageUrls = "image_urls";
    /**
     * 源文件路径的参数名
     */
    public static final String sourceFilePath = "source_file_path";
    /**
     * 是否显示删除按钮的参数名
     */
    public static final String deleteExtra = "delete";
    /**
     * 远程路径的参数名
     */
    public static final String remotePath = "remote_path";
    /**
     * 查看第几页
     */
    public static final String currentPage = "current_page";
    /**
     * 文件重命名广播的Action
     */
    public static final String actionFileRename = "com.qida.action_file_rename";
    /**
     * ViewPager，用于滑动浏览
     */
    public HackyViewPager viewPager;
    /**
     * ViewPager的PagerAdapter
     */
    public ImageBrowsePagerAdapter pagerAdapter;

    /**
     * 删除按钮
     */
    public ImageView deleteButton;

    /**
     * 存放图片的地址
     */
    public String cachePath;
    /**
     * 图片地址集合, 用于存放网络图片地址或本地图片存储路径
     */
    public ArrayList<String> imageUrlList;

    /**
     * 接收文件重命名广播
     */
    public BroadcastReceiver renameReceiver = new ImageBrowseSourceReceiver(this);
    /**
     * 设置ViewPager点击事件的监听
     */
    public ImageBrowsePagerAdapter.OnItemClickListener itemClickListener = new ImageBrowseCloseListener(this);

    /**
     * 设置删除按钮的事件处理
     */
    public View.OnClickListener deleteClickListener = new ImageBrowseDeleteClickListener(this);

    /**
     * Static accessor for the indicator field; it returns null until initView has assigned it.
     */
    public static TextView getIndicatorView(ImageBrowseActivity activity) {
        return activity.indicatorView;
    }

    /**
     * 初始化View
     */
    private void initView() {

        // The receiver is registered before any early finish below, so the unregister in onDestroy
        // always has a matching registration once onCreate has run.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(actionFileRename);
        registerReceiver(renameReceiver, intentFilter);

        viewPager = (HackyViewPager) findViewById(R.id.common_image_browse_viewpage);

        //点击删除按钮
        deleteButton = (ImageView) findViewById(R.id.common_image_delete);
        deleteButton.setOnClickListener(deleteClickListener);
        //展示当前Viewpager显示的第几个
        indicatorView = (TextView) findViewById(R.id.common_indicator);

        if (getIntent() != null) {
            //图片存放本地路径
            cachePath = getIntent().getStringExtra(cacheFilePath);
            //取出参数列表中代表图片url的数据
            try {
                //判断是否是多图片Url参数
                imageUrlList = getIntent().getStringArrayListExtra(imageUrls);

            } catch (Exception e) {

                e.printStackTrace();
            }

            try {

                // A null or empty list is replaced by an empty one so the single String value can
                // be appended; a String extra of one path ends up as a one-item list.
                if (imageUrlList == null || imageUrlList.isEmpty()) {
                    imageUrlList = new ArrayList<String>();

                }

                //单图片Url参数
                String urls = getIntent().getStringExtra(imageUrls);

                if (!TextUtils.isEmpty(urls)) {
                    imageUrlList.add(urls);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With nothing to show, the activity closes before any adapter is built, so
            // pagerAdapter stays null.
            if (imageUrlList == null || imageUrlList.isEmpty()) {
                finish();
                return;
            }

            //是否显示删除按钮
            if (getIntent().getBooleanExtra(deleteExtra, false)) {
                // The delete extra defaults to false, so the button is shown only when the caller
                // asks for it.
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.GONE);
            }

            // The adapter keeps this same list object, so removals made through the adapter also
            // shrink imageUrlList.
            pagerAdapter = new ImageBrowsePagerAdapter(this, cachePath, imageUrlList);
            //设置ViewPager点击事件的监听
            pagerAdapter.setItemClickListener(itemClickListener);

            //从第几个开始显示
            int current = getIntent().getIntExtra(currentPage, 0);

            viewPager.setOnPageChangeListener(new ImageBrowsePageChangeListener(this));
            viewPager.setAdapter(pagerAdapter);
            // With 3 images and current 0, the adapter count is 5, so the text is built from 1 and
            // 3, and the next line selects pager item 1, the first real image.
            String indicator = getString(R.string.common_viewpager_indicator, current + 1, viewPager.getAdapter().getCount() - 2);
            indicatorView.setText(indicator);
            // The pager position is shifted by one to skip the leading blank page.
            viewPager.setCurrentItem(current + 1);
        }
    }

    /**
     * The position is a list index handed to the adapter; afterwards the pager position is read to
     * decide the follow-up. An adapter count of 2 or less means only the two blank pages remain,
     * so the activity closes. A current item on a blank edge page is moved one step inward;
     * otherwise the indicator is rebuilt with p as the 1-based image number. For example, 3 images
     * viewing item 2 and deleting index 1 leaves count 4 and p 2, giving 2 of 2.
     */
    public void removeImageAt(int position) {
        pagerAdapter.removeImage(position);

        int p = viewPager.getCurrentItem();
        if (viewPager.getAdapter().getCount() <= 2) {
            finish();
        } else {
            if (p == 0) {
                viewPager.setCurrentItem(p + 1);
            } else if (p == viewPager.getAdapter().getCount() - 1) {
                viewPager.setCurrentItem(p - 1);
            } else {
                String indicator = getString(R.string.common_viewpager_indicator, p, viewPager.getAdapter().getCount() - 2);
                indicatorView.setText(indicator);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_image_browse_activity);
        initView();
    }

    public void onFileRenamed(int position, String path) {

    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy().
        unregisterReceiver(renameReceiver);
        super.onDestroy();
    }
}
