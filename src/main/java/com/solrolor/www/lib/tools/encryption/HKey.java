/*
 * Derives a database key from LibConfig.encryptionKey through HSha.
 */
package com.solrolor.www.lib.tools.encryption;

import com.solrolor.www.lib.app.LibConfig;

/**
 * 数据库密钥: LibConfig.encryptionKey的SHA-256摘要
 */
public class HKey {

    public static byte[] getKey() {
        // Returns the bytes of the 64-character hex text in the platform default charset, not the
        // raw 32 digest bytes.
        return HSha.hash(LibConfig.encryptionKey, "SHA-256").getBytes();
    }
}
