/*
 * Holds the reply to a quit group call, whose result reuses the result type of the dissolve reply.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

public class QuitGroupResponse extends BaseResponse {

    public DissolveGroupResponse.ResultBean result;

    public static class ResultBean {

        public String code;
    }
}
