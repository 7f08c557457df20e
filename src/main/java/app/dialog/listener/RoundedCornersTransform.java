/*
 * Glide transformation that center-crops the source bitmap to the target's aspect ratio and draws
 * it as a rounded rectangle, squaring off each corner whose flag is false. The crop size is chosen
 * first and the radius is scaled into crop pixels. The output bitmap is taken from Glide's pool
 * when possible and returned wrapped for that pool.
 */
package app.dialog.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransform implements Transformation<Bitmap> {

    public BitmapPool bitmapPool;
    public float radius;
    /**
     * All four flags default to false, so until setCorners is called every corner is filled
     * square.
     */
    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;

    public void setCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    public RoundedCornersTransform(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int destWidth = 0; //裁剪后图像的宽(x)
        int destHeight = 0; //裁剪后图像的高(y)
        // A 200x100 target on a 400x400 source keeps width 400 and gives height 200; on a 400x150
        // source the height of 200 overflows, so height becomes 150 and width 300.
        if (outWidth > outHeight) {  //宽>高 矩形 按照高裁剪
            float h = outHeight;
            float w = outWidth;
            destWidth = source.getWidth(); //裁剪后图像的宽(x)：不裁剪
            destHeight = (int) (source.getWidth() * (h / w)); //裁剪后图像高(y):B/A*destWidth
            if (destHeight > source.getHeight()) {  //溢出处理
                destHeight = source.getHeight(); //裁剪后图像的高(y):不裁剪
                destWidth = (int) (source.getHeight() * (w / h)); //裁剪后图像的宽(x)：A/B*destHeight
            }
        } else if (outWidth < outHeight) { //宽<高 矩形 按照宽裁剪
            float w = outWidth;
            float h = outHeight;
            destHeight = source.getHeight(); //裁剪后图像的高(y)：不裁剪
            destWidth = (int) (source.getHeight() * (w / h)); //裁剪后图像宽(x):A/B*destHeight
            if (destWidth > source.getWidth()) {  //溢出处理
                destWidth = source.getWidth(); //裁剪后图像的宽(x):不裁剪
                destHeight = (int) (source.getWidth() * (h / w)); //裁剪后图像的高(y)：B/A*destWidth
            }
        } else { //宽=高 正方形 按照短边裁剪
            // A square target takes the shorter side, e.g. a 300x400 source gives a 300x300 crop.
            destWidth = Math.min(source.getWidth(), source.getHeight()); //裁剪后图像的宽x
            destHeight = destWidth; //裁剪后图像的高y
        }

        // This scales the radius from target pixels to crop pixels. The field keeps its value, so
        // each call to transform scales from the same radius.
        float radius = this.radius * ((float) destHeight / outHeight);

        // The pool may return null, and createBitmap then allocates a fresh ARGB_8888 bitmap of
        // the crop size.
        Bitmap result = bitmapPool.get(destWidth, destHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the leftover on each axis centers the crop, and the shader is translated by minus
        // that offset; e.g. a 400x400 source cropped to 400x200 gives dy 100.
        int dx = (source.getWidth() - destWidth) / 2;
        int dy = (source.getHeight() - destHeight) / 2;
        if (dx != 0 || dy != 0) {  //应用裁剪
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 不需要圆角的地方用矩形填充
        if (!roundTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!roundBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(),
                    canvas.getHeight(), paint);
        }

        // The result is wrapped with the pool so Glide can return the bitmap there when the
        // resource is released.
        return BitmapResource.obtain(result, bitmapPool);
    }

}
