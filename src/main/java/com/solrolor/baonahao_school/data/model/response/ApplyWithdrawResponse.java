package com.solrolor.baonahao_school.data.model.response;

/**
 * 申请提现
 */
public class ApplyWithdrawResponse extends BaseResponse {

    /**
     * result : string
     */

    public String result;
}
