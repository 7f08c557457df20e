package com.zallalio.fbagame.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.base.core.download.ConfirmClickListener;
import app.base.core.download.DeleteClickListener;
import app.base.core.download.DetailClickListener;

public class CreateAppDialog extends Dialog{
    public Context context;
    public TextView detailView;
    public ImageView deleteView;
    public Button confirmButton;
    public TextView titleView;
    public TextView messageView;
    public String title;
    public String message;
    public String buttonText;
    public ConfirmCallback callback;
    public String extraText;

    public CreateAppDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    public static Context contextOf(CreateAppDialog dialog) {
        return dialog.context;
    }

    public static ConfirmCallback callbackOf(CreateAppDialog dialog) {
        return dialog.callback;
    }

    private void initViews() {
        confirmButton = (Button) findViewById(R.id.yes);
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
        detailView = (TextView) findViewById(R.id.dialog_create_detail);

        detailView.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG );
        detailView.getPaint().setAntiAlias(true);

        deleteView = (ImageView) findViewById(R.id.dialog_delete);
        deleteView.setOnClickListener(new DeleteClickListener(this));
        detailView.setOnClickListener(new DetailClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_app);
        this.setCanceledOnTouchOutside(true);
        initViews();
        applyText();
        bindListeners();
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    private void applyText() {
        if (title != null) {
            titleView.setText(title);
        }

        if (message != null) {
            messageView.setText(message);
        }

        if (buttonText != null) {
            confirmButton.setText(buttonText);
        }
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setMessageText(String message) {
        this.message = message;
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
