/*
 * Result is public with a setter but no getter, and its type declares no fields.
 */
package com.solrolor.baonahao_school.data.model.response;

public class EditMemberGoodsResponse extends BaseResponse {

    public AddMemberGoodsResult result;

    public void setResult(AddMemberGoodsResult result) {
        this.result = result;
    }

    public static class AddMemberGoodsResult {
    }
}
