package com.normevo.sdk.floatview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The float ball: a small bar over the current activity with the account and customer-service
 * items, whose clicks go to the listener.
 */
public class FloatViewManager {
    private static final FloatViewManager INSTANCE = new FloatViewManager();
    private FloatViewListener listener;
    private View floatView;

    public static FloatViewManager getInstance() {
        return INSTANCE;
    }

    public void setListener(FloatViewListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return floatView != null && floatView.getParent() != null;
    }

    public void show(Activity activity) {
        hide();
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.argb(200, 0, 0, 0));
        final TextView account = addItem(bar, "\u8d26\u53f7");
        final TextView service = addItem(bar, "\u5ba2\u670d");
        account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAccountClick(account);
            }
        });
        service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onServiceClick(service);
            }
        });
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        floatView = bar;
    }

    private static TextView addItem(LinearLayout bar, String text) {
        TextView item = new TextView(bar.getContext());
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setPadding(24, 16, 24, 16);
        bar.addView(item);
        return item;
    }

    public void hide() {
        if (isShowing()) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView = null;
    }
}
