/*
 * Gives the MD5 hex of text in a chosen charset. hash is the same as the inherited encode.
 */
package com.solrolor.www.lib.tools.encryption;

/**
 * 文件名等用的MD5散列
 */
public class HashUtils extends EncryptionUtils {

    public static String hash(String content, String charset) {
        return encode(content, charset);
    }
}
