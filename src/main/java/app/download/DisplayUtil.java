/*
 * Display and image-orientation helpers. getScreenSize measures the default display once and
 * caches it. getImageRotation asks the media store for an image's orientation and falls back to
 * readExifRotation, which maps EXIF orientation tags to degrees.
 */
package app.download;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Build;
import android.provider.MediaStore.Images;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtil {

    public static Point screenSize = null;

    /**
     * @param context
     * @return
     */
    public static Point getScreenSize(Context context) {
        // After the first call the same Point is returned and the context is ignored, so a caller
        // that changes its fields changes the cached size.
        if (screenSize == null) {
            screenSize = new Point(0, 0);
            // Display.getSize exists from API 13; older versions read the width and height getters
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getSize(screenSize);
            } else {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                screenSize.x = display.getWidth();
                screenSize.y = display.getHeight();
            }
        }
        return screenSize;
    }

    /**
     * 获取图片方向
     *
     * @param context
     * @param imagePath 图片的路径
     * @return 0, 90, 180, 270
     */
    public static int getImageRotation(Context context, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return 0;
        }

        int orientation = 0;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{Images.Media.ORIENTATION},
                    Images.Media.DATA + " = ?",
                    new String[]{imagePath + ""}, null);
            // Only a media-store row for exactly this path is used; no row, or a null cursor,
            // falls back to the EXIF data in the file.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                orientation = cursor.getInt(0);
            } else {
                orientation = readExifRotation(imagePath);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // An exception leaves the value at 0 or at whatever was read before it.
        return orientation;
    }

    /**
     * 读取exif rotation
     *
     * @param imagePath
     * @return
     */
    public static int readExifRotation(String imagePath) {
        int orientation = 0;
        try {
            ExifInterface exifReader = new ExifInterface(imagePath);
            // A missing tag defaults to 1, normal orientation; 6, 3 and 8 map to 90, 180 and 270,
            // and every other value, including the mirrored ones, gives 0.
            int ori = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            switch (ori) {
                case 6:
                    orientation = 90;
                    break;
                case 3:
                    orientation = 180;
                    break;
                case 8:
                    orientation = 270;
                    break;
            }
        } catch (Exception e) {
        }
        return orientation;
    }
}
