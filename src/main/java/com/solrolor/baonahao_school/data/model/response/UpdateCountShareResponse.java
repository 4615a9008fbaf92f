/*
 * Types result as Object, so readers must check and cast whatever it holds.
 */
package com.solrolor.baonahao_school.data.model.response;

public class UpdateCountShareResponse extends BaseResponse {

    public Object result;
}
