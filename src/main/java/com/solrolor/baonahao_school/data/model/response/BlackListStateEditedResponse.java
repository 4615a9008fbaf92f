package com.solrolor.baonahao_school.data.model.response;

/**
 * 修改黑名单状态的回复
 */

public class BlackListStateEditedResponse extends BaseResponse {
}
