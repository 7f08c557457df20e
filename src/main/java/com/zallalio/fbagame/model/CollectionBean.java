/*
 * Pairs a HomeItemBannerBean with a list of AppInfo. The only constructor takes both values.
 */
package com.zallalio.fbagame.model;

import android.support.annotation.NonNull;

import com.zallalio.fbagame.dao.AppInfo;

import java.util.List;

public class CollectionBean {

    public List<AppInfo> mAppInfoList;
    public HomeItemBannerBean mHomeItemBannerBean;


    /**
     * Stores both arguments as given, without copying. Changes the caller later makes to the list
     * show through getAppInfoList. Either argument may be null, and nothing checks for it.
     */
    public CollectionBean(HomeItemBannerBean homeItemBannerBean, List<AppInfo> appInfoList) {
        mHomeItemBannerBean = homeItemBannerBean;
        mAppInfoList = appInfoList;
    }

    public List<AppInfo> getAppInfoList() {
        return mAppInfoList;
    }

    public HomeItemBannerBean getHomeItemBannerBean() {
        return mHomeItemBannerBean;
    }

    public void setAppInfoList(List<AppInfo> appInfoList) {
        mAppInfoList = appInfoList;
    }

    public void setHomeItemBannerBean(HomeItemBannerBean homeItemBannerBean) {
        mHomeItemBannerBean = homeItemBannerBean;
    }

    /**
     * Combines the banner's own toString with the list's toString, which formats each AppInfo
     * element in turn.
     */
    @NonNull
    @Override
    public String toString() {
        return "CollectionBean{" +
                "mHomeItemBannerBean=" + mHomeItemBannerBean +
                ", mAppInfoList=" + mAppInfoList +
                '}';
    }
}
