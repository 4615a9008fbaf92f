package com.solrolor.baonahao_school.data.model.response;

/**
 * 保存沟通记录
 */
public class SaveCommunicationRecordResponse extends BaseResponse {
}
