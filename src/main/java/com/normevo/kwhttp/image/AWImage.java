/*
 * Loads a remote image into an ImageView through two cache levels keyed by StrUtils.md5Hash of the
 * URL: an in-memory LruCache of bitmaps, then a file under the app's files directory. When both
 * miss, show builds a low-priority ImageRequest and hands it to AwHttpClient. The callbacks touch
 * the view only if its tag still equals the URL, which keeps a reused view from showing a stale
 * image. A downloaded bitmap is then shown and, depending on the two flags, stored in memory and
 * written to disk. getInstance must run before show, because show reads the cache through the
 * static instance.
 */
package com.normevo.kwhttp.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;
import android.widget.ImageView;

import com.normevo.kwhttp.AwHttpClient;
import com.normevo.kwhttp.CommonResponse;
import com.normevo.kwhttp.RequestCallback;
import com.normevo.kwhttp.StrUtils;
import com.normevo.kwhttp.error.AwRequestException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AWImage {
    private static final String TAG = "AWImage";

    private static AWImage instance;

    /**
     * Entries are weighed by sizeOf below, so the capacity is a byte budget rather than an entry
     * count.
     */
    private LruCache<String, Bitmap> memoryCache;
    /**
     * Shown when the download fails or decodes to nothing; if it was never set it is null, and the
     * view is left empty.
     */
    private Drawable errorDrawable;
    /**
     * Both flags only gate the writes after a download; lookups in either cache happen regardless.
     */
    private boolean needMemoryCache = true;
    private boolean needSDCardCache = true;

    private AWImage() {
    }

    /**
     * Creates kwsdk and then kwsdk/images one level at a time when they are absent, then returns
     * the file path for key inside them; both folders are rechecked on every call.
     */
    private static String getCacheImagePath(String key) {
        if (!new File(AwHttpClient.newInstance().getContext().getFilesDir() + "/kwsdk").exists()) {
            new File(AwHttpClient.newInstance().getContext().getFilesDir() + "/kwsdk").mkdir();
        }
        if (!new File(AwHttpClient.newInstance().getContext().getFilesDir() + "/kwsdk/images").exists()) {
            new File(AwHttpClient.newInstance().getContext().getFilesDir() + "/kwsdk/images").mkdir();
        }
        return AwHttpClient.newInstance().getContext().getFilesDir() + "/kwsdk/images/" + key;
    }

    /**
     * Hashing the URL gives a key that works as a file name, and the same key is used for memory
     * and disk lookups.
     */
    private static String getCacheKey(String url) {
        return StrUtils.md5Hash(url);
    }

    /**
     * Wraps the plain file path as a Uri so it can be passed to ImageView.setImageURI.
     */
    private static Uri getFileUri(String key) {
        return Uri.parse(getCacheImagePath(key));
    }

    public static AWImage getInstance() {
        if (instance == null) {
            instance = new AWImage();
            // The cache gets one sixteenth of the runtime's current total heap; for example
            // 268,435,456 bytes gives a budget of 16,777,216 bytes.
            final long maxMemory = Runtime.getRuntime().totalMemory();
            final int cacheSize = (int) (maxMemory / 16);
            instance.memoryCache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // From KitKat on, getAllocationByteCount counts the whole underlying buffer,
                    // which can be larger than getByteCount for a reused bitmap; older releases
                    // only offer getByteCount.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        return bitmap.getAllocationByteCount();
                    }
                    return bitmap.getByteCount();
                }
            };
        }
        return instance;
    }

    /**
     * Building the path also creates the cache folders as a side effect.
     */
    private static boolean hasSDCardCache(String key) {
        return new File(getCacheImagePath(key)).exists();
    }

    /**
     * Returns this so the call can be chained after getInstance().
     */
    public AWImage setErrorDrawable(Drawable drawable) {
        errorDrawable = drawable;
        return this;
    }

    public void show(final String url, final ImageView imageView) {
        // The tag records the latest URL asked for, and the async callbacks compare against it.
        imageView.setTag(url);
        final String cacheKey = getCacheKey(url);
        Bitmap bitmap = instance.memoryCache.get(cacheKey);
        if (bitmap == null) {
            if (hasSDCardCache(cacheKey)) {
                // On a disk hit the file is loaded through setImageURI, and the bitmap is not
                // added to the memory cache.
                imageView.setImageBitmap(null);
                imageView.setImageURI(getFileUri(cacheKey));
            } else {
                final ImageRequest imageRequest = ImageRequest.get(url, new RequestCallback<Bitmap>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(CommonResponse<Bitmap> response) {
                        // If the view has since been given another URL, the result is dropped and
                        // nothing is cached.
                        if (imageView.getTag() != null && imageView.getTag().equals(url)) {
                            // A null result means ImageRequest could not decode the bytes as a
                            // bitmap.
                            if (response.getResult() == null) {
                                imageView.setImageBitmap(null);
                                imageView.setImageDrawable(errorDrawable);
                                return;
                            }
                            imageView.setImageBitmap(response.getResult());
                            if (instance.needMemoryCache) {
                                instance.memoryCache.put(cacheKey, response.getResult());
                            }
                            if (instance.needSDCardCache) {
                                try {
                                    // Skips the write when the file already exists, for example
                                    // because an earlier request for the same URL wrote it.
                                    if (!hasSDCardCache(cacheKey)) {
                                        FileOutputStream out = new FileOutputStream(new File(getCacheImagePath(cacheKey)));
                                        // The format depends only on the URL suffix: a URL ending
                                        // in .jpg or .jpeg is saved as JPEG at quality 100, and
                                        // anything else is saved as PNG, including a URL such as
                                        // a.jpg?x=1.
                                        if (url.endsWith(".jpg") || url.endsWith(".jpeg")) {
                                            response.getResult().compress(Bitmap.CompressFormat.JPEG, 100, out);
                                        } else {
                                            response.getResult().compress(Bitmap.CompressFormat.PNG, 100, out);
                                        }
                                        out.close();
                                    }
                                } catch (FileNotFoundException e) {
                                    // Write errors are printed and ignored, since the image is
                                    // already on screen.
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(AwRequestException error) {
                        // Uses the same tag check as onNext, so a late failure does not replace an
                        // image loaded for a newer URL.
                        if (imageView.getTag() != null && imageView.getTag().equals(url)) {
                            imageView.setImageBitmap(null);
                            imageView.setImageDrawable(errorDrawable);
                        }
                    }

                });
                AwHttpClient.newInstance().call(imageRequest);
            }
        } else {
            // On a memory hit the bitmap is set at once and no request is made.
            imageView.setImageBitmap(bitmap);
        }
    }
}
