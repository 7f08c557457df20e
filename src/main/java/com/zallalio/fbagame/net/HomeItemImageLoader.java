/*
 * Banner image loader for home items: each item is cast to HomeItemBannerBean, and its logo goes
 * to GlideImageLoader.loadImage with the default icon in both drawable slots and the values 32 and
 * 16.
 */
package com.zallalio.fbagame.net;

import android.content.Context;
import android.widget.ImageView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.HomeItemBannerBean;
import com.youth.banner.loader.ImageLoader;

import app.download.GlideImageLoader;

public class HomeItemImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Items given to this banner must be HomeItemBannerBean instances, or the cast throws
        // ClassCastException.
        HomeItemBannerBean banner = (HomeItemBannerBean) path;
        GlideImageLoader.loadImage(banner.getLogo(), R.drawable.icon_default, R.drawable.icon_default, imageView, 32, 16);
    }

}
