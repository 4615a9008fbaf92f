/*
 * Response wrapper whose public result is an empty nested type, so the payload holds no data of
 * its own and can be reached either directly or through its getter and setter.
 */
package com.solrolor.baonahao_school.api2.response;

/**
 * 功能：营销的服务
 */
public class AddGoodsMarketingResponse extends BaseResponse {

    public AddGoodsMarketingResult result;

    public void setResult(AddGoodsMarketingResult result) {
        this.result = result;
    }

    public AddGoodsMarketingResult getResult(){
        return result;
    }

    public static class AddGoodsMarketingResult{

    }
}
