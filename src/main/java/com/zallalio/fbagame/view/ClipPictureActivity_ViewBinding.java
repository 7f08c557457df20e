package com.zallalio.fbagame.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import app.dialog.listener.ClipPictureBackClickListener;
import app.dialog.listener.ClipPictureClickListener;
import app.dialog.listener.ClipPictureTouchListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

/**
 * ButterKnife binding for ClipPictureActivity: the picture, the crop frame, the back and confirm
 * clicks and the picture's touches.
 */
public class ClipPictureActivity_ViewBinding implements Unbinder {
    public ClipPictureActivity target;
    public View backView;
    public View okView;

    @UiThread
    public ClipPictureActivity_ViewBinding(ClipPictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClipPictureActivity_ViewBinding(ClipPictureActivity target, View source) {
        this.target = target;
        target.srcPic = Utils.findRequiredViewAsType(source, R.id.src_pic, "field 'srcPic'", ImageView.class);
        target.clipView = Utils.findRequiredViewAsType(source, R.id.clip_view, "field 'clipView'", ClipView.class);
        target.srcPic.setOnTouchListener(new ClipPictureTouchListener(this, target));
        backView = Utils.findRequiredView(source, R.id.clip_back, "method 'onViewClicked'");
        backView.setOnClickListener(new ClipPictureBackClickListener(this, target));
        okView = Utils.findRequiredView(source, R.id.clip_ok, "method 'onViewClicked'");
        okView.setOnClickListener(new ClipPictureClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.srcPic.setOnTouchListener(null);
        target.srcPic = null;
        target.clipView = null;
        backView.setOnClickListener(null);
        backView = null;
        okView.setOnClickListener(null);
        okView = null;
        target = null;
    }
}
