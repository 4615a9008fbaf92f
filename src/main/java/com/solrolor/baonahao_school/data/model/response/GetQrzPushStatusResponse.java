/*
 * The result of this response is a single string rather than a nested object.
 */
package com.solrolor.baonahao_school.data.model.response;

public class GetQrzPushStatusResponse extends BaseResponse {

    public String result;
}
