/*
 * ImageView that carries a position index and an AppInfo record. When the view is inflated from
 * XML, the two-argument constructor fills appInfo by parsing the first DownImageView attribute as
 * JSON. The other constructors leave appInfo null until setUrl is called.
 */
package com.zallalio.fbagame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;

import app.data.JsonUtils;

@SuppressLint("AppCompatCustomView")
public class DownImageView extends ImageView {

    public int index;
    public AppInfo appInfo;

    public int getIndex() {
        return index;
    }

    /**
     * Returns the stored AppInfo record; setUrl below replaces it.
     */
    public AppInfo getUrl() {
        return appInfo;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUrl(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public DownImageView(Context context) {
        super(context);
    }

    public DownImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // If the attribute is missing, getString gives null and that null is passed to fromJson;
        // the typed array is recycled once it has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DownImageView);
        appInfo = JsonUtils.fromJson(typedArray.getString(0), AppInfo.class);
        typedArray.recycle();
    }

    public DownImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
