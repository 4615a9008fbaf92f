/*
 * result is typed as Object, so callers must cast or inspect it.
 */
package com.solrolor.baonahao_school.data.model.response;

/**
 * 发布成长圈信息
 */
public class SaveCircleMsgResponse extends BaseResponse {

    public Object result;
}
