/*
 * Static helpers that move images between UMImage, Bitmap, drawable and raw resources, cache files
 * and byte arrays, and shrink encoded bytes to a byte limit. compressImageToLimit either lowers
 * encode quality through compressBytesToLimit or scales pixel dimensions down, depending on the
 * image's compress style. File round trips use saveBytesToCache and writeBytesToFile to write, and
 * loadCompressedFile to read back through ImageCache, optionally re-encoding via compressBytes
 * with sampling from readImageOptions. Most failures are logged through AppLogger and returned as
 * null, an empty array or an unchanged input, not thrown.
 */
package app.share.image.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.umeng.socialize.media.UMImage;

import app.share.common.AppLogger;
import app.share.common.EmptyBytes;
import app.share.common.ImageValidator;
import app.share.common.ShareConstants;
import app.share.image.core.ByteEncoder;
import app.share.image.core.ImageCache;
import app.share.image.core.ImageInitializer;
import app.share.image.core.ImageLimits;
import app.share.stats.codec.TextCodec;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    static {
        // Runs once, when the class is first loaded and before any helper below can execute.
        ImageInitializer.init();
    }

    /**
     * A null image gives an empty array. A null j(), or an imageDataSize under limit, returns j()
     * unchanged. QUALITY style goes to compressBytesToLimit with format r; any other style scales
     * dimensions down instead.
     */
    public static byte[] compressImageToLimit(UMImage umImage, int limit) {
        byte[] data;
        byte[] result;
        if (umImage == null) {
            return EmptyBytes.empty();
        }

        if ((umImage.j() == null) || (imageDataSize(umImage) < limit)) {
            return umImage.j();
        }

        if (umImage.q == UMImage.CompressStyle.QUALITY) {
            return compressBytesToLimit(umImage.j(), limit, umImage.r);
        }

        try {
            data = umImage.j();
            if (data == null) {
                return new byte[1];
            }

            if (data.length <= 0) {
                return umImage.j();
            }

            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The stream is seeded with the original bytes, so the first loop test measures the
            // unscaled data.
            stream.write(data, 0, data.length);

            // shrink both sides by the square root of the size ratio until the encoded bytes fit
            while (stream.toByteArray().length > limit) {

                int length = data.length;
                // Example: 4,000,000 bytes against a limit of 1,000,000 gives ratio 4 and sqrt 2,
                // so a 2000x1500 bitmap becomes 1000x750. The loop then repeats with the new
                // encoded length if that is still too large.
                double ratio = (length * 1.0) / limit;
                double sqrt = Math.sqrt(ratio);
                int scaledWidth = (int) (bitmap.getWidth() / sqrt);
                int scaledHeight = (int) (bitmap.getHeight() / sqrt);
                bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);

                // Reset discards the previous encoding so the size test sees only the newly scaled
                // one.
                stream.reset();
                if (bitmap != null) {
                    // Quality stays at 100 and format r is kept; all size reduction here comes
                    // from scaling.
                    bitmap.compress(umImage.r, 100, stream);
                }

                data = stream.toByteArray();
            }

            if (stream.toByteArray().length > limit) {
                result = null;
            } else {
                result = data;
            }
        } catch (Throwable e) {
            // Any Throwable, including OutOfMemoryError from decoding or scaling, is logged and
            // becomes an empty array.
            AppLogger.logThrowable(e);
            result = EmptyBytes.empty();
        }
        return result;
    }


    /**
     * Same result as compressBitmapToBytes.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        return compressBitmapToBytes(bitmap, format);
    }

    public static byte[] compressBitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        // A null or recycled bitmap yields null without touching any stream.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        } else {
            byte[] bytes = null;
            int quality = 100;
            ByteArrayOutputStream stream = null;

            try {
                stream = new ByteArrayOutputStream();
                int height = bitmap.getHeight();
                int rowBytes = bitmap.getRowBytes();
                // Estimates the pixel buffer size in KB, truncated. Example: rowBytes 4096 and
                // height 1000 give 4000 KB; with a cap of 2000, quality becomes 2000 / 4000 * 100
                // = 50. At or under the cap, quality stays 100.
                int size = rowBytes * height / 1024;
                if (size > ImageLimits.maxCompressKb) {
                    float sizeRatio = (float) (size);
                    quality = (int) (ImageLimits.maxCompressKb / sizeRatio * 100);
                }

                if (bitmap != null) {
                    bitmap.compress(format, quality, stream);
                }

                bytes = stream.toByteArray();

            } catch (Exception e) {
                AppLogger.logException(ShareConstants.ImageErrorTags.COMPRESS_BITMAP, e);
                // A failure yields an empty array rather than null.
                bytes = EmptyBytes.empty();
            } finally {
                try {
                    stream.close();
                } catch (IOException e) {
                    AppLogger.logException(ShareConstants.ImageErrorTags.CLOSE_STREAM, e);
                }
            }

            return bytes;
        }
    }

    public static String bytesToText(byte[] bytes) {
        return ByteEncoder.encode(bytes);
    }

    /**
     * Reads only the bounds, sets inSampleSize, then turns inJustDecodeBounds back off so the
     * returned options can drive a full decode, as compressBytes does.
     */
    public static BitmapFactory.Options readImageOptions(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // 压缩图片
        int wSampe = (int) Math.ceil(options.outWidth / UMImage.g);
        int hSampe = (int) Math.ceil(options.outHeight / UMImage.h);
        // When either factor is 1 or less, only the other counts, and only if above 2: h 1 with w
        // 3 gives 3, while h 1 with w 2 leaves the default. When both exceed 1, the larger wins: h
        // 4 with w 3 gives 4.
        if (hSampe <= 1 || wSampe <= 1) {

            if (hSampe > 2) {
                options.inSampleSize = hSampe;
            } else if (wSampe > 2) {
                options.inSampleSize = wSampe;
            }

        } else {
            if (hSampe > wSampe) {
                options.inSampleSize = hSampe;
            } else {
                options.inSampleSize = wSampe;
            }
        }
        options.inJustDecodeBounds = false;

        return options;
    }


    public static int byteCount(byte[] bytes) {
        // Null input counts as 0 bytes.
        int length = 0;
        if (bytes != null) {
            length = bytes.length;
        }
        return length;
    }

    /**
     * Returns null only when an IOException escapes; write errors are caught and logged inside
     * writeBytesToFile, so those still return the cache file.
     */
    public static File saveBytesToCache(byte[] bytes) {
        File returnFile = null;
        try {
            File cacheFile = ImageCache.getInstance().newCacheFile();
            writeBytesToFile(bytes, cacheFile);
            returnFile = cacheFile;
        } catch (IOException e) {
            AppLogger.logException(ShareConstants.ImageErrorTags.SAVE_CACHE, e);
        }

        return returnFile;
    }

    public static byte[] loadCompressedFile(File file, Bitmap.CompressFormat format) {
        // Returns null when the file is null, does not exist, or ImageValidator rejects its bytes.
        if (file != null && file.getAbsoluteFile().exists()) {

            byte[] fileBytes = ImageCache.getInstance().readBytes(file);

            if (ImageValidator.isValid(fileBytes)) {

                String encodedContent = ByteEncoder.encode(fileBytes);
                // Bytes whose ByteEncoder encoding equals KNOWN_VALUES[1] come back exactly as
                // read; all others are re-encoded in format through compressBytes.
                if (!ByteEncoder.KNOWN_VALUES[1].equals(encodedContent)) {
                    return compressBytes(fileBytes, format);
                }
                return fileBytes;
            }
        }
        return null;
    }

    public static byte[] textToBytes(String input) {
        return TextCodec.decode(input);
    }

    public static Bitmap decodeBitmap(byte[] bytes) {

        // Null input or data BitmapFactory cannot decode both give null.
        Bitmap imageBitmap = null;
        if (bytes != null) {
            imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return imageBitmap;
    }

    /**
     * The return value is file whether or not the write succeeded; failures show up only in the
     * log.
     */
    public static File writeBytesToFile(byte[] bytes, File file) {
        BufferedOutputStream stream = null;

        try {
            FileOutputStream fileStream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fileStream);
            stream.write(bytes);
        } catch (Exception e) {
            AppLogger.logException(ShareConstants.ImageErrorTags.WRITE_FILE, e);
            return file;
        } finally {
            // stream is still null if opening the FileOutputStream threw, so there is nothing to
            // close.
            if(stream != null) {
                try {
                    stream.close();
                } catch (IOException closeError) {
                    AppLogger.logException(ShareConstants.ImageErrorTags.CLOSE_STREAM, closeError);
                }
            }

        }

        return file;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A drawable without an intrinsic size reports -1 here, and createBitmap rejects that, so
        // a sized drawable is required.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Opacity -1 is PixelFormat.OPAQUE, which gets RGB_565 with no alpha; anything else keeps
        // alpha with ARGB_8888.
        Bitmap.Config config = drawable.getOpacity() != -1?Bitmap.Config.ARGB_8888:Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Setting bounds to the full bitmap makes the drawable fill the whole canvas.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static byte[] resourceToBytes(Context context, int resId, boolean flag, Bitmap.CompressFormat compressFormat) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] result;
        // When flag is false the resource is rendered as a drawable; when true it is decoded as a
        // raw image stream.
        if (!flag) {
            Resources r = context.getResources();
            Drawable drawable;
            // From API 21 the two-argument getDrawable is used, with a null theme.
            if (Build.VERSION.SDK_INT >= 21) {
                drawable = r.getDrawable(resId, null);
            } else {
                drawable = r.getDrawable(resId);
            }

            Bitmap bitmap = drawableToBitmap(drawable);

            if (bitmap != null) {
                bitmap.compress(compressFormat, 100, stream);
            }

            result = stream.toByteArray();
        } else {
            result = new byte[0];

            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses 2 bytes per pixel instead of 4, which halves decode memory at the
                // cost of alpha.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                InputStream rawStream = context.getResources().openRawResource(resId);
                Bitmap rawBitmap;
                try {
                    rawBitmap = BitmapFactory.decodeStream(rawStream, null, options);
                } finally {
                    // The raw stream is closed even when decoding throws.
                    closeQuietly(rawStream);
                }
                if (rawBitmap != null) {
                    rawBitmap.compress(compressFormat, 100, stream);
                }
                result = stream.toByteArray();
            } catch (Error ex) {
                AppLogger.logException(ShareConstants.ImageErrorTags.DECODE_RESOURCE, ex);
            }
        }
        return result;
    }

    public static byte[] fileToBytes(File file, Bitmap.CompressFormat format) {

        // Same result as loadCompressedFile.
        return loadCompressedFile(file, format);
    }

    public static int imageDataSize(UMImage umImage) {
        int result = 0;
        // When n() equals UMImage.i the size comes from fileAvailableBytes(l()); otherwise it is
        // the length of j(), or 0 when that is null.
        if (umImage.n() == UMImage.i) {
            result = fileAvailableBytes(umImage.l());
        } else {
            result = byteCount(umImage.j());
        }
        return result;
    }


    /**
     * Decodes with the sampling from readImageOptions and re-encodes at quality 100. Null input or
     * any exception returns null; undecodable bytes return an empty array.
     */
    public static byte[] compressBytes(byte[] bytes, Bitmap.CompressFormat format) {

        byte[] result = null;
        ByteArrayOutputStream stream = null;
        try {
            BitmapFactory.Options options = readImageOptions(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

            stream = new ByteArrayOutputStream();
            if (bitmap != null) {
                bitmap.compress(format, 100, stream);
                // The bitmap is recycled right after encoding, and System.gc follows as a hint to
                // reclaim the freed pixel memory.
                bitmap.recycle();
                System.gc();
            }

            result = stream.toByteArray();
        } catch (Exception e) {
            AppLogger.logException(ShareConstants.ImageErrorTags.COMPRESS_BYTES, e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    AppLogger.logException(ShareConstants.ImageErrorTags.CLOSE_STREAM, e);
                }
            }
        }

        return result;
    }

    public static byte[] compressBytesToLimit(byte[] bytes, int limit, Bitmap.CompressFormat format) {

        // Null input, or input already shorter than limit, is returned unchanged.
        if ((bytes == null) || (bytes.length < limit)) {
            return bytes;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        boolean useQualityCompress = false;

        // lower the quality step by step (80%, 64%, ...) for at most ten tries
        int n = 1;
        byte[] compressed;
        while ((!useQualityCompress) && (n <= 10)) {
            // Quality falls as 100 * 0.8^n truncated: 80, 64, 51 and so on, down to 10 on the
            // tenth try.
            int quality = (int) (100 * Math.pow(0.8, n));
            if (bitmap != null) {
                bitmap.compress(format, quality, stream);
            }
            // The fit test is strict, so a result exactly equal to limit counts as too big.
            if (stream.size() < limit) {
                useQualityCompress = true;
            } else {
                // If even the tenth try fails, the stream is left empty here, so the method
                // returns an empty array, which is logged below.
                stream.reset();
                n++;
            }
        }

        compressed = stream.toByteArray();

        // The decoded bitmap is local to this call, so it is recycled before returning.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        if ((compressed != null) && (compressed.length <= 0)) {
            AppLogger.logError(ShareConstants.ImageErrorTags.EMPTY_RESULT);
        }

        return compressed;
    }

    /**
     * available() is used as the file size and is capped at int; the input stream is closed after reading.
     */
    public static int fileAvailableBytes(File file) {
        int size = 0;
        if (file != null) {
            try {
                FileInputStream input = new FileInputStream(file);
                try {
                    size = input.available();
                } finally {
                    closeQuietly(input);
                }
            } catch (Throwable e) {
                // Any failure, such as a missing file, leaves the size at 0.
                AppLogger.logException(ShareConstants.ImageErrorTags.READ_FILE, e);
            }

        }
        return size;
    }

    /**
     * Close errors are logged rather than thrown, so callers can close inside finally without
     * masking an earlier result.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            AppLogger.logException(ShareConstants.ImageErrorTags.CLOSE_STREAM, e);
        }
    }
}
