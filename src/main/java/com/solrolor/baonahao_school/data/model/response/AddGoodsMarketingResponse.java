/*
 * A response whose result wraps a single msg string; result is public and is also reachable
 * through getResult and setResult.
 */
package com.solrolor.baonahao_school.data.model.response;

/**
 * 招生提报, 小活动
 */
public class AddGoodsMarketingResponse extends BaseResponse {
    public AddGoodsMarketingResult result;

    public void setResult(AddGoodsMarketingResult result) {
        this.result = result;
    }

    public AddGoodsMarketingResult getResult() {
        return result;
    }

    public static class AddGoodsMarketingResult {
        public String msg;

    }
}
