/*
 * Encrypts and decrypts UTF-8 text with a key derived from LibConfig, and passes ciphertext as
 * Base64 without line breaks. Both directions need the same encryptionKey, keySize and
 * cipherAlgorithm.
 */
package com.solrolor.www.lib.tools.encryption;

import android.util.Base64;

import com.solrolor.www.lib.app.LibConfig;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加解密: 以LibConfig.encryptionKey派生的密钥(LibConfig.keySize位)和LibConfig.cipherAlgorithm
 * 加密，结果为Base64文本。失败时返回null。
 */
public class CipherUtils {

    /**
     * The key is rebuilt on every call, so changes to LibConfig take effect at once.
     */
    private static SecretKeySpec key() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(LibConfig.encryptionKey.getBytes("utf-8"));
        // Arrays.copyOf truncates the 32-byte SHA-256 digest, or pads it with zeros. For example,
        // a keySize of 128 keeps the first 16 bytes.
        return new SecretKeySpec(Arrays.copyOf(digest, LibConfig.keySize / 8), LibConfig.cipherAlgorithm);
    }

    public static String encrypt(String content) {
        if (content == null)
            return null;
        try {
            Cipher cipher = Cipher.getInstance(LibConfig.cipherAlgorithm);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            // NO_WRAP keeps the output on one line, and decrypt must decode with the same flag.
            return Base64.encodeToString(cipher.doFinal(content.getBytes("utf-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm or an invalid key size, returns null
            // instead of throwing.
            return null;
        }
    }

    public static String decrypt(String content) {
        if (content == null)
            return null;
        try {
            Cipher cipher = Cipher.getInstance(LibConfig.cipherAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE, key());
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), "utf-8");
        } catch (Exception e) {
            // Bad Base64, a wrong key or corrupted data all end here as null.
            return null;
        }
    }
}
