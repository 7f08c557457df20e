/*
 * Applies the bitmap stored in the adapter's background field as the background of its mLlBg
 * layout whenever a message arrives; the message contents are ignored.
 */
package app.home.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.adapter.CustomizeContentAdapter;

public class BackgroundHandler extends Handler {
    public final CustomizeContentAdapter adapter;

    public BackgroundHandler(CustomizeContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        Bitmap background = adapter.background;
        // A null bitmap, as before any load has finished, leaves the current background unchanged.
        if (background != null) {
            adapter.mLlBg.setBackground(new BitmapDrawable(background));
        }
    }
}
