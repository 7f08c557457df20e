/*
 * Stand-in for the Tiny image compressor (com.zxy.tiny), which no registry serves: compresses a
 * batch of image files on a worker thread to JPEGs no larger than 1280 px on a side, in the
 * temporary folder, and reports the new paths on the main thread.
 */
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.io.FileOutputStream;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();
    private static final int MAX_SIDE = 1280;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public BatchFileRequest source(File[] files) {
        return new BatchFileRequest(files);
    }

    public static class BatchFileRequest {
        private final File[] files;

        BatchFileRequest(File[] files) {
            this.files = files;
        }

        public BatchFileRequest batchAsFile() {
            return this;
        }

        public void batchCompress(final FileBatchCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String[] out = new String[files.length];
                    Throwable error = null;
                    try {
                        for (int i = 0; i < files.length; i++) {
                            out[i] = compress(files[i]);
                        }
                    } catch (Exception e) {
                        error = e;
                    }
                    final boolean ok = error == null;
                    final String[] result = ok ? out : null;
                    final Throwable t = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(ok, result, t);
                        }
                    });
                }
            }).start();
        }

        private static String compress(File file) throws Exception {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int sample = 1;
            while (options.outWidth / sample > MAX_SIDE * 2 || options.outHeight / sample > MAX_SIDE * 2) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + file);
            }
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
            File out = File.createTempFile("tiny", ".jpg", new File(System.getProperty("java.io.tmpdir")));
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }
            return out.getAbsolutePath();
        }
    }
}
