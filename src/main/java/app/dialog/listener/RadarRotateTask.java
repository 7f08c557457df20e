/*
 * Rotation step for RadarScanView. It turns the sweep matrix about the view's centre and reposts
 * itself to run again in 16 ms.
 */
package app.dialog.listener;

import com.zallalio.fbagame.view.RadarScanView;

public class RadarRotateTask implements Runnable {
    public final RadarScanView view;

    public RadarRotateTask(RadarScanView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Each step turns 360 / duration * 16 degrees. A 2000 ms duration gives 2.88 degrees per
        // step and one full turn after 125 steps.
        RadarScanView.getMatrix(view).postRotate(360.0F / ((float) RadarScanView.getDuration(view)) * ((float) 16), RadarScanView.getCenter(view).x, RadarScanView.getCenter(view).y);
        view.postInvalidate();
        RadarScanView.getHandler(view).postDelayed(RadarScanView.getRotateTask(view), 16);
    }
}
