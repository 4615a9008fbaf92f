/*
 * Holds a paged goods-library reply; its items reuse the recommend-goods item type, so both lists
 * share one item shape.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetGoodsLibResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public String total;
        public int total_page;
        public List<GetRecommendGoodsResponse.Result.Data> data;

    }
}
