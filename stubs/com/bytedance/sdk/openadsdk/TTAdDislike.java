/*
 * Stand-in for the Pangle ad SDK's dislike events (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
