/*
 * Mutable static library settings. threadPoolSize is read only when the scheduled pool is first
 * created, so set it before that.
 */
package com.solrolor.www.lib.app;

public class LibConfig {
    public static String tag = "LIB-LOG";
    public static Integer optionalCode = null;
    public static boolean debugEnabled = false;
    public static int threadPoolSize = 5;
    public static String encryptionKey = "DEFAULT_123456789";
    public static int keySize = 128;
    public static String cipherAlgorithm = "AES";
}
