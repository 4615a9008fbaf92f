/*
 * Sets goods_id and class_type on a GetClassStudentsParams through getData, in that argument
 * order; build returns the builder's instance, so both fields are null if getData is skipped.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetClassStudentsParams extends BaseParams {

    public String goods_id;
    public String class_type;

    public static class Builder {

        GetClassStudentsParams params;

        public Builder() {
            params = new GetClassStudentsParams();
        }

        public Builder getData(String goods_id, String class_type) {
            params.goods_id = goods_id;
            params.class_type = class_type;
            return this;
        }


        public GetClassStudentsParams build() {
            return params;
        }
    }
}
