/*
 * Response with a public result of an empty nested type. The result can be set, but there is no
 * getter, so callers read the field directly.
 */
package com.solrolor.baonahao_school.api2.response;

/**
 * 功能：营销的服务
 */
public class EditMemberGoodsResponse extends BaseResponse {

    public AddMemberGoodsResult result;

    public void setResult(AddMemberGoodsResult result) {
        this.result = result;
    }

    public static class AddMemberGoodsResult{

    }
}
