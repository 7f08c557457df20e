package com.normevo.sdk.floatview;

import android.widget.TextView;

/**
 * Clicks and progress of the float ball's items.
 */
public interface FloatViewListener {
    void onAccountClick(TextView view);

    void onServiceClick(TextView view);

    boolean onRedPackClick(RoundProgress view);

    void onRedPackProgress(float percent);

    void onRedPackComplete();
}
