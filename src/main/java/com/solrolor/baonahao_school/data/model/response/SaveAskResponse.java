package com.solrolor.baonahao_school.data.model.response;

/**
 * 提问
 */
public class SaveAskResponse extends BaseResponse {
}
