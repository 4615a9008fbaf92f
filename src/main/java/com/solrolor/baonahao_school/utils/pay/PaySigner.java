/*
 * Signs a string by taking HSha's SHA-1 result and passing it twice through EncryptionUtils.encode
 * with UTF-8.
 */
package com.solrolor.baonahao_school.utils.pay;

import com.solrolor.www.lib.tools.encryption.EncryptionUtils;
import com.solrolor.www.lib.tools.encryption.HSha;

public class PaySigner {
    public static String sha1Encode(String encrypt) {
        return EncryptionUtils.encode(EncryptionUtils.encode(HSha.encrypt(encrypt, "SHA-1"), "utf-8"), "utf-8");
    }
}
