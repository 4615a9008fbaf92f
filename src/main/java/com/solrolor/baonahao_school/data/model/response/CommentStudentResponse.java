/*
 * Its result arrives as a single string rather than a nested object.
 */
package com.solrolor.baonahao_school.data.model.response;

/**
 * 评价班级学生的回复
 */

public class CommentStudentResponse extends BaseResponse {

    public String result;

}
