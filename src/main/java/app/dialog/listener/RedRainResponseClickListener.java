/*
 * Click handler that dismisses the RedRainResponse and also finishes its host Activity, unless
 * that Activity's local class name is "activity.MainActivity".
 */
package app.dialog.listener;

import android.app.Activity;
import android.view.View;

import com.zallalio.fbagame.view.RedRainResponse;

public class RedRainResponseClickListener implements View.OnClickListener {

    public final RedRainResponse response;

    public RedRainResponseClickListener(RedRainResponse response) {
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        response.dismiss();
        // The context must be an Activity, and getLocalClassName gives the class name relative to
        // the app package.
        if (!((Activity) response.context).getLocalClassName().equals("activity.MainActivity")) {
            ((Activity) response.context).finish();
        }
    }
}
