/*
 * Banner image loader that treats each banner item as an AppInfo and draws its game picture
 * through GlideImageLoader.loadRounded, with a default icon resource and 5 dp converted to pixels.
 */
package com.zallalio.fbagame.net;

import android.content.Context;
import android.widget.ImageView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;
import com.youth.banner.loader.ImageLoader;

import app.download.DensityUtils;
import app.download.GlideImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner must be fed AppInfo objects; any other type throws ClassCastException here.
        AppInfo banner = (AppInfo) path;
        GlideImageLoader.loadRounded(context, banner.getGamepic(), R.drawable.icon_default, imageView, DensityUtils.dp2px(context, 5.0F));
    }

}
