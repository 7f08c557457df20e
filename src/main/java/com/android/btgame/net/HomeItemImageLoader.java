/*
 * Shows each banner's logo in its image view, passing the default icon for both drawable
 * arguments.
 */
package com.android.btgame.net;

import android.content.Context;
import android.widget.ImageView;

import com.android.btgame.R;
import com.android.btgame.model.HomeItemBannerBean;
import com.youth.banner.loader.ImageLoader;

import base.game.lib.util.ImageLoader2;

public class HomeItemImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Throws ClassCastException if the banner's data list holds anything but
        // HomeItemBannerBean.
        HomeItemBannerBean banner = (HomeItemBannerBean) path;

        ImageLoader2.loadImage(banner.getLogo(), R.drawable.icon_default, R.drawable.icon_default, imageView, 32, 16);
    }
}
