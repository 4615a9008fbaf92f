/*
 * A response whose result is a single string, on top of what BaseResponse holds.
 */
package com.solrolor.baonahao_school.data.model.response;

public class AddContactResponse extends BaseResponse {

    /**
     * result : string
     */

    public String result;
}
