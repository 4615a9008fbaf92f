package com.solrolor.baonahao_school.data.model.response;

/**
 * 购买线索的回复
 */

public class ClueBoughtResponse extends BaseResponse {
}
