package com.solrolor.baonahao_school.api2.response;

/**
 * 功能：提现
 */
public class AwardResponse extends BaseResponse {

}
