package com.solrolor.baonahao_school.data.model.response;

/**
 * 解答作业
 */
public class HomeWorkUpdateAnswerResponse extends BaseResponse {

}
