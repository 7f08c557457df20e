/*
 * Finds the channel name the installed APK was packed with. getChannel and getChannelOrDefault
 * look for a META-INF entry whose name starts with the CHANNEL_KEY path and cache the result in
 * the static channel field. readChannelFromApk instead parses a marker-tagged string from the last
 * 256 bytes of the APK and may set Constants.GAME_ID. Every reader catches its errors and falls
 * back to a default.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import com.zallalio.fbagame.common.Constants;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {
    /**
     * Set on every getChannelOrDefault call, to "" when no entry matches.
     */
    public static String channel;

    /**
     * 获取渠道名
     *
     * @param context 应用的上下文
     * @return 如果没有获取成功，返回默认的渠道号“10000”
     */
    public static String getChannel(Context context) {
        return getChannelOrDefault(context, "10000");
    }

    /**
     * 获取apk的路径
     *
     * @param context
     * @return
     */
    public static String getApkPath(Context context) throws Exception {
        Method method = context.getClass().getMethod("getPackageCodePath");
        return (String) method.invoke(context);
    }

    public static final String MARKER_PREFIX = "DJ";
    public static final String CHANNEL_KEY = "jiejichannel";

    /**
     * 根据渠道名的前缀标识，从apk文件末尾读取渠道名
     *
     * @param context
     * @param defChannel 读取不到时返回该值
     * @return
     */
    public static String readChannelFromApk(Context context, String defChannel) {
        RandomAccessFile raf = null;
        try {
            File apkFile = new File(getApkPath(context));
            int bufSize = 256;// 预留出来的空间，来获取渠道名
            byte[] buffer = new byte[bufSize];
            raf = new RandomAccessFile(apkFile, "r");
            // A file shorter than 256 bytes makes the seek offset negative; the exception is
            // caught and defChannel returned.
            raf.seek(apkFile.length() - buffer.length);
            raf.readFully(buffer);
            String tail = new String(buffer, "UTF-8");
            int pos = tail.lastIndexOf(MARKER_PREFIX);
            if (-1 != pos) {
                int markerPrefixLen = MARKER_PREFIX.length();
                // The tail is expected to hold the channel, then "DJ", then the channel length in
                // decimal: a tail ending "xyz@9DJ5" gives 5 and the five characters "xyz@9" before
                // the marker; non-digits after the marker throw and keep the default.
                int markLen = Integer.parseInt(tail.substring(pos + markerPrefixLen));
                defChannel = tail.substring(pos - markLen, pos);
                if (defChannel.contains("@")) {
                    // "xyz@9" becomes channel "xyz" with Constants.GAME_ID set to "9".
                    String temp[] = defChannel.split("@");
                    defChannel = temp[0];
                    Constants.GAME_ID = temp[1];
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return defChannel;
    }

    /**
     * 获取渠道号
     *
     * @param mContext   应用的上下文
     * @param defChannel 当获取不到渠道号时，返回默认值
     * @return
     */
    public static String getChannelOrDefault(Context mContext, String defChannel) {
        channel = readChannelFromMetaInf(mContext, CHANNEL_KEY);
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        return defChannel;
    }

    /**
     * 从META-INF中读取渠道号
     *
     * @param context
     * @param channelKey
     * @return
     */
    public static String readChannelFromMetaInf(Context context, String channelKey) {
        String channelValue = "";
        String path = context.getApplicationInfo().sourceDir;
        String channelKeyPath = "META-INF/" + channelKey;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(path);
            Enumeration<?> entries = zipFile.entries();
            String entryName = "";
            while (entries.hasMoreElements()) {
                entryName = ((ZipEntry) entries.nextElement()).getName();
                // The first entry starting with "META-INF/jiejichannel" wins; resetting entryName
                // after each miss leaves it "" when none matches.
                if (entryName.startsWith(channelKeyPath)) {
                    break;
                }
                entryName = "";
            }
            String[] channelInfoArray = entryName.split("_");
            if (channelInfoArray != null && channelInfoArray.length >= 2) {
                // The channel is everything after the first underscore, so
                // "META-INF/jiejichannel_abc_1" gives "abc_1"; an empty name splits into one
                // element and leaves channelValue "".
                channelValue = entryName.substring(channelInfoArray[0].length() + 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return channelValue;
    }
}
