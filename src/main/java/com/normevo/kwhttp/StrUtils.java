/*
 * Static helpers for hex-encoded MD5, SHA-256 and HMAC-SHA256 digests, bitmap-to-JPEG bytes,
 * null-safe comparison, string truncation and rounding to a multiple. The digest methods hash
 * bytes and pass the result to one of two hex encoders that produce the same lowercase output, two
 * digits per byte.
 */
package com.normevo.kwhttp;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StrUtils {
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the maximum; the bytes are the JPEG encoding rather than raw pixels, and
        // that encoding is what md5Hash(Bitmap) hashes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    public static String bytes2Hex(byte[] bts) {
        String des = "";
        String tmp = null;
        for (int i = 0; i < bts.length; i++) {
            // Masking with 0xFF turns negative bytes into 0..255, and single digits get a leading
            // zero, e.g. 0x0A becomes "0a"; an empty array gives "".
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        return des;
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static boolean equals(Object a, Object b) {
        return (a == null) ? (b == null) : a.equals(b);
    }

    public static String formatLength(String original, int length) {
        if (original.length() > length) {
            // The result can be up to three characters longer than length, e.g. ("abcdef", 3)
            // gives "abc...".
            original = original.substring(0, length) + "...";
        }
        return original;
    }

    public static int getClosestNumber(int number, int patten) {
        int n = number;
        // Rounds to the nearest multiple of patten, with exact halves going down: (18, 5) has r=3
        // > 2 and gives 20, (17, 5) gives 15, (15, 10) gives 10. A patten of 0 throws
        // ArithmeticException.
        int r = n % patten;
        if (r != 0) {
            if (r > (patten / 2)) {
                n += (patten - r);
            } else {
                n -= r;
            }
        }
        return n;
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static String md5Hash(Bitmap bitmap) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = bitmapToBytes(bitmap);
            digest.update(bytes);
            byte[] byteArr = digest.digest();
            return bytesToHexString(byteArr);
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable the result is the decimal hashCode rather than a hex digest.
            return String.valueOf(bitmap.hashCode());
        }
    }

    public static String md5Hash(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII keys depends
            // on it.
            digest.update(key.getBytes());
            byte[] byteArr = digest.digest();
            return bytesToHexString(byteArr);
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(key.hashCode());
        }
    }

    public static String sha256(String val) {
        byte[] data = val.getBytes();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(data);
            byte[] bts = digest.digest();

            return bytes2Hex(bts);
        } catch (NoSuchAlgorithmException e) {
            // Unlike md5Hash, a missing algorithm yields null here.
            return null;
        }
    }

    public static String sha256Hmac(String data, String key) throws Exception {
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(secretKey);
        byte[] rawHmac = mac.doFinal(data.getBytes());
        return bytes2Hex(rawHmac);
    }
}
