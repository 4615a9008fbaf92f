/*
 * result is a plain String rather than a nested object.
 */
package com.solrolor.baonahao_school.data.model.response;

/**
 * 发布评论逻辑
 */
public class SaveCommentResponse extends BaseResponse {
    public String result;
}
