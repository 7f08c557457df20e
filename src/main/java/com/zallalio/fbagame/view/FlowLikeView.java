package com.zallalio.fbagame.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a "+N" that floats up and fades out each time coins are added.
 */
public class FlowLikeView extends FrameLayout {

    public FlowLikeView(Context context) {
        super(context);
    }

    public FlowLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLike(String number) {
        final TextView like = new TextView(getContext());
        like.setText("+" + number);
        like.setTextColor(Color.parseColor("#FF8F00"));
        like.setTextSize(18);
        addView(like, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        like.animate().translationY(-getHeight() / 2f).alpha(0f).setDuration(1500)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(like);
                    }
                }).start();
    }
}
