/*
 * Shows short or timed toasts, making a fresh Toast from the application context on each call and
 * keeping the last one in a static field.
 */
package app.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class ToastHelper {

    public static Toast toast;

    /**
     * 显示toast
     *
     * @param context
     * @param text
     */

    public static void showToast(final Context context, String text) {
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示持续时间长或短
     *
     * @param context
     * @param text
     * @param duration
     */
    public static void showToastWithDuration(final Context context, String text, int duration) {
        Toast toast = makeToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(String.valueOf(text));
            toast.show();
        } else {
            // Reached only when makeToast returns null, that is, no context and no kept toast, so
            // the text goes to the log instead.
            Log.i("TToast", "toast msg: " + text);
        }
    }

    @SuppressLint("ShowToast")
    public static Toast makeToast(Context context) {
        if (context == null) {
            // A null context reuses the last toast, which is null before the first call or after
            // clearToast.
            return toast;
        }
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return toast;
    }

    /**
     * 清理
     */
    public static void clearToast() {
        toast = null;
    }
}
