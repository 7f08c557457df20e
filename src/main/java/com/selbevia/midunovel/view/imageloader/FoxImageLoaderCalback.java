package com.selbevia.midunovel.view.imageloader;

/**
 * The end of an ad image load.
 */
public interface FoxImageLoaderCalback {
    void finish();

    void failed();
}
