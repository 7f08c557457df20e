/*
 * Counts fully zero pixels in the scratch card's cover bitmap; above half cleared it marks the
 * view cleared and calls postInvalidate, which may be called from any thread.
 */
package app.dialog.listener;

import com.zallalio.fbagame.view.ScratchCardView;

/**
 * 像素计数器，用于统计刮奖卡背景上被擦除的透明像素数量，
 * 当透明像素占比超过阈值时判定为刮开完成
 */
public class PixelCounter implements Runnable {
    public final ScratchCardView view;
    public int[] pixels;

    public PixelCounter(ScratchCardView view) {
        this.view = view;
    }

    @Override
    public void run() {
        int width = ScratchCardView.getCoverBitmap(view).getWidth();
        int height = ScratchCardView.getCoverBitmap(view).getHeight();
        int totalPixels = width * height;
        float totalFloat = (float) totalPixels;
        pixels = new int[totalPixels];
        ScratchCardView.getCoverBitmap(view).getPixels(pixels, 0, width, 0, 0, width, height);
        float clearedCount = 0;
        // 统计透明像素（像素值为0表示已擦除透明区域）
        for (int row = 0; row < width; row++) {
            for (int col = 0; col < height; col++) {
                // The outer loop walks x and the inner y, and index y * width + x matches the
                // row-major layout getPixels fills with stride width.
                int index = col * width + row;
                if (pixels[index] == 0) {
                    clearedCount++;
                }
            }
        }
        // 超过50%已擦除时标记为已刮开并重绘
        if (clearedCount > 0 && totalFloat > 0) {
            // The percent is truncated: 5001 of 10000 cleared gives 50, which is not above 50, so
            // at least 51 whole percent is needed.
            int percentCleared = (int) (clearedCount * 100 / totalFloat);
            final int MIN_CLEAR_SHINE_PERCENT = 50;
            if (percentCleared > MIN_CLEAR_SHINE_PERCENT) {
                ScratchCardView.setCleared(view, true);
                view.postInvalidate();
            }
        }
    }
}
