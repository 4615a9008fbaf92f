/*
 * Derives the data_sign string by hashing the UTF-8 content with SHA-1, hashing that digest again,
 * and keeping characters 4 through 35, that is 32 characters; null or empty content yields null.
 */
package com.solrolor.baonahao_school.data.request;

import android.text.TextUtils;

import com.solrolor.www.lib.tools.encryption.HSha;
import com.solrolor.www.lib.tools.encryption.StringEncoder;

/**
 * data sign缺省实现
 */
public class SignatureHelper {

    public static String sha1Sign(String content) {
        String result = null;
        if (!TextUtils.isEmpty(content)) {
            String digest = HSha.hash(StringEncoder.encode(content, "utf-8"), "SHA-1");
            String afterSha1 = HSha.hash(StringEncoder.encode(digest, "utf-8"), "SHA-1");
            if (afterSha1 != null)
                result = afterSha1.substring(4, 36);
        }
        return result;
    }

}
