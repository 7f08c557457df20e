package com.selbevia.midunovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The download dialog's progress bar, in percent.
 */
public class FoxDownloadBar extends ProgressBar {

    public FoxDownloadBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
        setMax(100);
    }

    public void reset() {
        setProgress(0);
    }

    public void setProgress(float progress) {
        setProgress((int) progress);
    }
}
