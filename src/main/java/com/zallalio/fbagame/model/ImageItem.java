/*
 * Holds an image as an int imageRes, an imageUrl string, or both.
 */
package com.zallalio.fbagame.model;

public class ImageItem {
    public int imageRes;
    public String imageUrl;

    public int getImageRes() {
        return imageRes;
    }


    public void setImageRes(int res) {
        this.imageRes = res;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns this so that calls can be chained, unlike setImageRes, which returns nothing.
     */
    public ImageItem setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
}
