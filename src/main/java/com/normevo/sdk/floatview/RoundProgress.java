package com.normevo.sdk.floatview;

import android.content.Context;
import android.view.View;

/**
 * The float ball's red-pack progress ring.
 */
public class RoundProgress extends View {

    public RoundProgress(Context context) {
        super(context);
    }
}
