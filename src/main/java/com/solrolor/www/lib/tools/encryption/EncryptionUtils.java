/*
 * Computes the MD5 digest of a string, using the bytes of the given charset.
 */
package com.solrolor.www.lib.tools.encryption;

import java.security.MessageDigest;

/**
 * MD5编码: 按指定字符集取字符串字节，返回32位小写十六进制串
 */
public class EncryptionUtils {

    public static String encode(String content, String charset) {
        if (content == null)
            return null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Gives 32 lowercase hex characters, because 16 digest bytes take two characters each.
            return HSha.toHex(digest.digest(content.getBytes(charset)));
        } catch (Exception e) {
            // An unknown charset ends here as null.
            return null;
        }
    }
}
