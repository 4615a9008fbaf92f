/*
 * Holds a sync reply whose result is a bare boolean, false when the field is absent.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

public class SynGroupUserResponse extends BaseResponse {

    public boolean result;
}
