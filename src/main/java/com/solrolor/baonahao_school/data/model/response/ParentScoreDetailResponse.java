/*
 * result reuses ParentScoreResponse.Result.Detail, so each item offers getLoc().
 */
package com.solrolor.baonahao_school.data.model.response;

/**
 * 获取各个班级各种评分的详情
 */
public class ParentScoreDetailResponse extends BaseResponse {
    public ParentScoreResponse.Result.Detail result;
}
