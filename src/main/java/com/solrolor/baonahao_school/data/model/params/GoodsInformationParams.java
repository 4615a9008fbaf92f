/*
 * Carries one goods id in a private field, set only through the Builder's goodsId and returned by
 * build as the same instance.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GoodsInformationParams extends BaseParams {
    private String goods_id;

    public static class Builder {
        private GoodsInformationParams params = new GoodsInformationParams();

        public Builder goodsId(String goodsId) {
            params.goods_id = goodsId;
            return this;
        }

        public GoodsInformationParams build() {
            return params;
        }
    }
}
