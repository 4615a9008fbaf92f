/*
 * Holds the reply to an acquaintance edit call, whose result is a single plain string.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

public class EditMyAcquaintancesResponse extends BaseResponse {

    public String result;
}
