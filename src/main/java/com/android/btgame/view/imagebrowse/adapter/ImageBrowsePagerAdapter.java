/*
 * PagerAdapter that shows each entry of imageUrls as a zoomable TouchImageView, with one blank
 * View before the first entry and one after the last, so pager page p shows entry p-1. Network
 * URLs load through urlLoader with cacheFilePath; other entries load as local files through
 * imageLoader. The list is the caller's own object, not a copy, and each data change re-creates
 * all pages.
 */
package com.android.btgame.view.imagebrowse.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.android.btgame.view.imagebrowse.view.TouchImageView;

import app.common.base.loader.image.UrlImageLoader;
import app.common.base.view.imagebrowse.adapter.PageClickListener;

import d.d.a_2;

import java.io.File;
import java.util.List;

/**
 * 查看大图ViewPage Adapter
 */
public class ImageBrowsePagerAdapter extends PagerAdapter {
    public Context context;
    public List<String> imageUrls;
    public a_2 imageLoader;
    public UrlImageLoader urlLoader;
    public String cacheFilePath;
    public OnItemClickListener itemClickListener;

    public ImageBrowsePagerAdapter(Context context, String cacheFilePath, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.cacheFilePath = cacheFilePath;

        imageLoader = new a_2(context);
        urlLoader = new UrlImageLoader(imageLoader);
    }

    /**
     * Static accessor for the listener, for code outside the adapter.
     */
    public static OnItemClickListener getItemClickListener(ImageBrowsePagerAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getCount() {
        // Two extra pages for the blank ends; e.g. 3 images give 5 pages.
        return imageUrls.size() + 2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Image pages release their image before the view is removed from the container.
        if (object instanceof TouchImageView) {
            TouchImageView touchImage = (TouchImageView) object;
            // 回收图片
            touchImage.recycle();
        }
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //第一个和最后一个直接返回空的view
        if (position == 0 || position == imageUrls.size() + 1) {
            View view = new View(context);
            container.addView(view, 0);
            return view;
        }

        TouchImageView touchImg = new TouchImageView(context);

        // 网络地址按URL加载，否则按本地文件加载
        if (URLUtil.isNetworkUrl(imageUrls.get(position - 1))) {
            touchImg.loadUrl(urlLoader, imageUrls.get(position - 1), cacheFilePath, null);
        } else {
            // Entries that are not http or https URLs are used as file paths; a missing file falls
            // back to the default image in TouchImageView.
            File file = new File(imageUrls.get(position - 1));
            touchImg.loadImage(imageLoader, file, null);
        }
        touchImg.setOnClickListener(new PageClickListener(ImageBrowsePagerAdapter.this, touchImg, position));
        container.addView(touchImg, 0);
        return touchImg;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page view is its own key, as returned by instantiateItem.
        return view == object;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;

        notifyDataSetChanged();
    }

    public void removeImage(int pos) {
        // pos is a list index, not a pager position; the activity's list shrinks too, since it is
        // the same object.
        imageUrls.remove(pos);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returning POSITION_NONE makes pages after a removed image get re-created at their shifted
     * positions.
     */
    @Override
    public int getItemPosition(Object object) {
        //刷新时重建全部条目
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int pos);
    }
}
