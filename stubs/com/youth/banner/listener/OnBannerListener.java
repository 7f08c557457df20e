/*
 * Stand-in for the youth Banner library's click listener (com.youth.banner.listener).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
