package com.solrolor.baonahao_school.data.model.response;

/**
 * 修改线索渠道状态的回复
 */

public class ChannelStatusChangedResponse extends BaseResponse {
}
