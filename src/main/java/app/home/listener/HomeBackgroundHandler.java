/*
 * Takes the signal sent after HomeBitmapLoader stores a bitmap in the adapter, and sets that
 * bitmap as the background of the adapter's current linearLayout.
 */
package app.home.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.adapter.HomeContentAdapter;

public class HomeBackgroundHandler extends Handler {
    public final HomeContentAdapter adapter;

    public HomeBackgroundHandler(HomeContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message content is ignored, and a null cachedBitmap leaves the background as it was.
        Bitmap bitmap = adapter.cachedBitmap;
        if (bitmap != null) {
            adapter.linearLayout.setBackground(new BitmapDrawable(bitmap));
        }
    }
}
