package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zallalio.fbagame.R;

/**
 * A small waiting dialog with a line of text (for example while downloads are deleted).
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context, R.style.PlayDialog);
        setContentView(R.layout.dialog_custom_progress);
    }

    public static CustomProgressDialog createDialog(Context context) {
        return new CustomProgressDialog(context);
    }

    public void setLoadingText(String text) {
        ((TextView) findViewById(R.id.tv_loading_text)).setText(text);
    }
}
