/*
 * Applies a cover image on the handler's thread. ChoiceImageLoader stores the bitmap in
 * adapter.bitmap and sends an empty message, and this handler sets that bitmap as the background
 * of adapter.container.
 */
package app.home.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.adapter.ChoiceContentAdapter;

/**
 * 设置封面背景
 */

public class ChoiceBitmapHandler extends Handler {
    public final ChoiceContentAdapter adapter;

    public ChoiceBitmapHandler(ChoiceContentAdapter choiceContentAdapter) {
        adapter = choiceContentAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        Bitmap bitmap = adapter.bitmap;
        // When no bitmap has been stored, the container keeps its current background.
        if (bitmap != null) {
            adapter.container.setBackground(new BitmapDrawable(bitmap));
        }
    }
}
