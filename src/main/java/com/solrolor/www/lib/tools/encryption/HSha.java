/*
 * Hashes UTF-8 text with any MessageDigest algorithm named by the caller, and returns lowercase
 * hex.
 */
package com.solrolor.www.lib.tools.encryption;

import java.security.MessageDigest;

/**
 * 摘要工具: 按指定算法(SHA-1、SHA-256、MD5 ...)计算字符串的十六进制摘要
 */
public class HSha {

    public static String hash(String content, String algorithm) {
        if (content == null)
            return null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            return toHex(digest.digest(content.getBytes("utf-8")));
        } catch (Exception e) {
            // An unsupported algorithm name ends here as null.
            return null;
        }
    }

    /**
     * encrypt is another name for hash and gives the same digest.
     */
    public static String encrypt(String content, String algorithm) {
        return hash(content, algorithm);
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff turns the signed byte into 0..255, so -1 prints as ff. %02x pads to two
            // digits, so 10 prints as 0a.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
