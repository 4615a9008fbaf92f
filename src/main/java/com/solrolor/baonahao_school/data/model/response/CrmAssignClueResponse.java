/*
 * Result is typed Object, so its shape is left to whatever the caller casts it to.
 */
package com.solrolor.baonahao_school.data.model.response;

public class CrmAssignClueResponse extends BaseResponse {

    public Object result;
}
