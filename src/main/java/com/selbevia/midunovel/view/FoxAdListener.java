package com.selbevia.midunovel.view;

/**
 * Keys of the events that the ad views pass through FoxListenerManager.
 */
public interface FoxAdListener {
    /** A view was closed by its close button. */
    String AD_STATE_SAVE = "key_ad_state_save";
    /** The landing page of a view's ad was closed; the event carries the page's reward data. */
    String AD_STATE_CLOSE = "key_ad_close";
}
