package app.download;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Request signing for the user-info updates: the "sign" field is the MD5 of the app key followed
 * by the request's "time" value, in lower-case hex.
 */
public class CryptoUtil {

    public static String sign(String key, String time) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((key + time).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same signature under the name the password reset uses. */
    public static String encrypt(String key, String time) {
        return sign(key, time);
    }
}
