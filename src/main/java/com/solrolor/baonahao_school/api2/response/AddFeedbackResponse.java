package com.solrolor.baonahao_school.api2.response;

/**
 * 功能：添加反馈
 */
public class AddFeedbackResponse extends BaseResponse {

}
