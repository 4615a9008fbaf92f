/*
 * Carries a boolean result alongside whatever BaseResponse itself holds.
 */
package com.solrolor.baonahao_school.data.model.response;

public class SaveConfResponse extends BaseResponse {
    public boolean result;
}
