/*
 * Feeds a ViewPager from a list of image sources, adding a blank View at position 0 and at size +
 * 1 so the real image at pager position p is list index p - 1. Strings that are network URLs go to
 * TouchImageView.loadNetworkImage with the file cache loader, and any other string is treated as a
 * file path. getItemPosition returns POSITION_NONE, so every page is rebuilt after
 * notifyDataSetChanged, which removeImage and setImageUrls rely on to refresh the pager.
 */
package com.zallalio.fbagame.view.imagebrowse.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.zallalio.fbagame.view.imagebrowse.view.TouchImageView;

import app.file.loader.FileCacheLoader;
import app.ui.imagebrowse.touch.ImageBrowseItemClickListener;

import app.image.ImageLoader;

import java.io.File;
import java.util.List;

public class ImageBrowsePagerAdapter extends PagerAdapter {
    /**
     * context
     */
    public Context context;

    /**
     * imageUrls
     */
    public List<String> imageUrls;

    /**
     * cachePath
     */
    public String cachePath;
    /**
     * onItemClickListener, notify img click listener
     */
    public OnItemClickListener itemClickListener;

    /**
     * net loader
     */
    public FileCacheLoader netLoader;

    /**
     * local loader
     */
    public ImageLoader imageLoader;

    /**
     * The list is stored by reference, not copied, and both loaders are created once per adapter,
     * with the network loader wrapping the image loader.
     */
    public ImageBrowsePagerAdapter(Context context, String cachePath,
                                   List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.cachePath = cachePath;

        imageLoader = new ImageLoader(context);
        netLoader = new FileCacheLoader(imageLoader);
    }

    /**
     * Static accessor; it returns null until setItemClickListener has been called.
     */
    public static OnItemClickListener getItemClickListener(ImageBrowsePagerAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getCount() {
        // Two extra pages for the blank ends; 3 URLs give a count of 5.
        return imageUrls.size() + 2;
    }

    /**
     * instantiateItem
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Both padding positions get a plain empty View instead of an image.
        if (position == 0 || position == imageUrls.size() + 1) {
            View view = new View(context);
            container.addView(view, 0);
            return view;
        } else {
            // set image view
            TouchImageView img = new TouchImageView(context);

            // URLUtil.isNetworkUrl accepts http and https strings; everything else is opened as a
            // File.
            if (URLUtil.isNetworkUrl(imageUrls.get(position - 1))) {
                img.loadNetworkImage(netLoader, imageUrls.get(position - 1), cachePath, null);
            } else {
                final File file = new File(imageUrls.get(position - 1));
                img.loadFile(imageLoader, file, null);
            }

            // set img click listener
            img.setOnClickListener(new ImageBrowseItemClickListener(this, img, position));
            container.addView(img, 0);
            return img;
        }
    }

    /**
     * destroyItem
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * @param imageUrls the new imageUrls
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    /**
     * The position is a list index, not a pager position; an index outside the list makes
     * List.remove throw IndexOutOfBoundsException.
     */
    public void removeImage(int position) {
        imageUrls.remove(position);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * getItemPosition
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager discard and recreate every page on each data change,
        // keeping the blank ends and indices aligned after a removal.
        return POSITION_NONE;
    }

    /**
     * isViewFromObject
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Item click listener
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

}
