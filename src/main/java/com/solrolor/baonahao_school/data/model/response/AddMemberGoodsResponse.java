package com.solrolor.baonahao_school.data.model.response;


/**
 * The share record the server made for a course (its id and goods id).
 */
public class AddMemberGoodsResponse extends BaseResponse {
    public AddMemberGoodsResult result;

    public AddMemberGoodsResult getResult() {
        return result;
    }

    public static class AddMemberGoodsResult {
        public String id;
        public String goods_id;

        public String getId() {
            return id;
        }

        public String getGoods_id() {
            return goods_id;
        }

    }
}
