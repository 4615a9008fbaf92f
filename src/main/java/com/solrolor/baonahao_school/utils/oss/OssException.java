/*
 * Checked exception, carrying only a message, that OssUploader throws when an upload fails.
 */
package com.solrolor.baonahao_school.utils.oss;

/**
 * OSS异常
 */

public class OssException extends Exception {

    public OssException(String meg) {
        super(meg);
    }
}
