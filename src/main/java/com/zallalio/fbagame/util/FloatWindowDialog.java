package com.zallalio.fbagame.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.ReliefBig;

import com.bumptech.glide.Glide;
import app.base.core.download.FloatCloseListener;
import app.base.core.download.GlideLoadListener;
import app.base.core.download.FloatImageClickListener;

public class FloatWindowDialog extends Dialog{
    public Context context;
    public ImageView imageView;
    public ReliefBig relief;

    public FloatWindowDialog(@NonNull Context context, ReliefBig relief) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.relief = relief;
    }

    public static ReliefBig reliefOf(FloatWindowDialog dialog) {
        return dialog.relief;
    }

    public static Context contextOf(FloatWindowDialog dialog) {
        return dialog.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_float_window);

        imageView = (ImageView) findViewById(R.id.float_img);
        findViewById(R.id.float_close).setOnClickListener(new FloatCloseListener(this));

        if (relief.getIsview().equals("1")){ //显示关闭按钮，点周围不能消失
            findViewById(R.id.float_close).setVisibility(View.VISIBLE);
            this.setCanceledOnTouchOutside(false);
        }else if (relief.getIsview().equals("2")){//隐藏关闭按钮，点击周围可以消失
            findViewById(R.id.float_close).setVisibility(View.GONE);
            this.setCanceledOnTouchOutside(true);
        }

        Glide.with(App.getAppContext())
                .asBitmap()
                .load(relief.getLogo())
                .into(new GlideLoadListener(this));

        imageView.setOnClickListener(new FloatImageClickListener(this));
    }
}
