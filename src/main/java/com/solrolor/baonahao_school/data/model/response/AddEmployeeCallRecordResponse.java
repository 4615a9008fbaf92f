/*
 * A response whose result is typed Object, so its shape is not fixed here.
 */
package com.solrolor.baonahao_school.data.model.response;

public class AddEmployeeCallRecordResponse extends BaseResponse {

    /**
     * result : string
     */

    public Object result;
}
