/*
 * Adds an int result, not a boolean one, to the inherited BaseResponse members.
 */
package com.solrolor.baonahao_school.data.model.response;

public class SaveDefaultContactResponse extends BaseResponse {
    public int result;
}
