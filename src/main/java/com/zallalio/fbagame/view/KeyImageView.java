package com.zallalio.fbagame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A key of the on-screen pad editor; its name is the place (1 to 9) it stands on.
 */
public class KeyImageView extends ImageView {
    private String name;

    public KeyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
