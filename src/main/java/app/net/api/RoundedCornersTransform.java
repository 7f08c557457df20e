/*
 * Redraws a bitmap into a same-sized ARGB_8888 bitmap with rounded corners, painting through a
 * shader over the source. The corner radii are fractions of the bitmap size set by cornerX and
 * cornerY. The disk cache key, equals and hashCode all include both values, so transforms with
 * different settings are cached separately.
 */
package app.net.api;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Draws the bitmap with rounded corners.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    public static final String KEY = "cn.zhinei.mobilegames.mixed.common.net.GlideRoundTransform";
    public static final byte[] KEY_BYTES = KEY.getBytes(Key.CHARSET);

    /**
     * These are divisors, not radii: the x radius is width / cornerX in integer math, so a
     * 200-pixel-wide bitmap with the default 8 gets 25, and a value of zero throws
     * ArithmeticException.
     */
    public int cornerX = 8, cornerY = 8;

    public RoundedCornersTransform() {
    }

    public RoundedCornersTransform(int cornerX, int cornerY) {
        this.cornerX = cornerX;
        this.cornerY = cornerY;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Reuses a pooled bitmap of the source's size when one is available; outWidth and
        // outHeight are not used, so the output keeps the source's dimensions.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP would repeat edge pixels beyond the source, but the rectangle drawn matches the
        // source exactly.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, width / cornerX, height / cornerY, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(KEY_BYTES);
        // Both cornerX and cornerY feed the key, matching equals and hashCode below.
        messageDigest.update(ByteBuffer.allocate(8).putInt(cornerX).putInt(cornerY).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && cornerX == (((RoundedCornersTransform) o).cornerX)
                && cornerY == (((RoundedCornersTransform) o).cornerY);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(KEY.hashCode(), Util.hashCode(cornerX, Util.hashCode(cornerY)));
    }
}
