package com.selbevia.midunovel.view.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Splash ad handed to the caller. Its scale type and display time are set before the view is
 * shown.
 */
public interface FoxSplashAd {

    /**
     * 启动广告view
     * @return 启动广告view
     */
    @NonNull
    View getView();

    /**
     * 设置启动广告图片类型
     * @param scaleType type广告view类型
     */
    void setScaleType(ImageView.ScaleType scaleType);

    /**
     * 设置广告展示时长
     * @param countTime 广告显示时长
     */
    void setCountTtime(int countTime);
}
