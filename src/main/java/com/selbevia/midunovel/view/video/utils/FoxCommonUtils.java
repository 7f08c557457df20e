package com.selbevia.midunovel.view.video.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.selbevia.midunovel.view.R;

import java.io.File;

/**
 * Helpers of the ad views: the download, install and open notifications of an advertised app.
 */
public class FoxCommonUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0 || "null".equals(text);
    }

    public static void showChannel1Notification(Context context, String id, String title, String content,
                                                String packageName, int progress, File apk, String tuiaId) {
        showChannelNewNotification(context, id, title, content, packageName, progress, apk, tuiaId,
                R.drawable.fox_notification_download);
    }

    /**
     * Shows notification id: a click installs apk when given, else opens packageName.
     */
    public static void showChannelNewNotification(Context context, String id, String title, String content,
                                                  String packageName, int progress, File apk, String tuiaId,
                                                  int icon) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = "fox_" + id;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channel, title, NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = null;
        if (apk != null) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk)
                    : Uri.fromFile(apk), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (!isEmpty(packageName)) {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setProgress(100, progress, false)
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(parseId(id), builder.build());
    }

    public static void cancelNotify(Context context, String id) {
        if (context != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(parseId(id));
        }
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
