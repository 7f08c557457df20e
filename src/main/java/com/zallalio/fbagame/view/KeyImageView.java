package com.zallalio.fbagame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zallalio.fbagame.R;

/**
 * A key of the on-screen pad editor; its name is the place (1 to 9) it stands on, as its layout gives it.
 */
public class KeyImageView extends ImageView {
    private String name;

    public KeyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyImageView);
        name = typedArray.getString(R.styleable.KeyImageView_keyName);
        typedArray.recycle();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
