/*
 * Holds the reply to a group dissolve call, with only a result code in its result.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

public class DissolveGroupResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String code;
    }
}
