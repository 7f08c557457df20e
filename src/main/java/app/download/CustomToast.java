/*
 * Shows toasts through one shared Toast and one view kept in static fields, built lazily from the
 * first context seen, so each message reuses the same Toast object. Every show method ends in
 * showText or showRes, which place it at the bottom centre raised 100 pixels and log any exception
 * instead of throwing.
 */
package app.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * 重写的toast
 *
 */
public class CustomToast {

    public static Toast toast = null;

    @SuppressLint("ShowToast")
    public static void initToast(Context context) {
        if (toast == null) {
            toast = new Toast(context);
        }
        if (toastView == null) {
            // A Toast made by its constructor has no view; borrowing the default view from
            // makeText gives setText the layout it writes into.
            toastView = Toast.makeText(context, "", Toast.LENGTH_SHORT).getView();
        }
        toast.setView(toastView);
    }

    public static View toastView = null;

    public static void showShort(Context context, CharSequence text) {
        // Passing the application context keeps the cached toast from holding on to an activity.
        showText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence text) {
        showShort(context, text);
    }

    public static void showShortRes(Context context, int resId) {
        showRes(context.getApplicationContext(), resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence text) {
        showText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
    }

    public static void showLongRes(Context context, int resId) {
        showRes(context.getApplicationContext(), resId, Toast.LENGTH_LONG);
    }

    public static void showText(Context context, CharSequence text, int duration) {
        try {
            initToast(context);
            toast.setText(text);
            toast.setDuration(duration);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
            toast.show();
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }

    public static void showRes(Context context, int resId, int duration) {
        // A resource id of 0 is skipped without touching the shared toast.
        if (resId == 0) {
            return;
        }
        try {
            initToast(context);
            toast.setText(resId);
            toast.setDuration(duration);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
            toast.show();
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }
}
