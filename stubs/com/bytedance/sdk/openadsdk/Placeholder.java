/*
 * Stand-in for the Pangle ad SDK (see TTAdSdk): the plain view that each placeholder ad shows.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

final class Placeholder {
    static final int AD_COLOR = Color.rgb(0x1E, 0x63, 0xB5);
    static final int BUTTON_COLOR = Color.rgb(0x44, 0x44, 0x44);

    private Placeholder() {
    }

    static TextView text(Context context, String text, int background) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(background);
        view.setPadding(16, 16, 16, 16);
        return view;
    }
}
