package com.selbevia.midunovel.base.util;

import java.security.MessageDigest;

public class FoxBaseEncryptUtils {
    public static String encryptMD5ToString(String data) {
        return hash("MD5", data);
    }

    static String hash(String algorithm, String data) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(String.valueOf(data).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
