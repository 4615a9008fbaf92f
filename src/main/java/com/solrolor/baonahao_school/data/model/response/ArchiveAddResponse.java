/*
 * A response whose result is typed Object, leaving its shape open.
 */
package com.solrolor.baonahao_school.data.model.response;

public class ArchiveAddResponse extends BaseResponse {

    /**
     * result : string
     */

    public Object result;
}
