/*
 * Wraps one answer_id in a GetAnswerDetailParams; build hands back the builder's own instance, so
 * a later getData call still changes it.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetAnswerDetailParams extends BaseParams {

    public String answer_id;

    public static class Builder {

        GetAnswerDetailParams params;

        public Builder() {
            params = new GetAnswerDetailParams();
        }

        public Builder getData(String answer_id) {
            params.answer_id = answer_id;
            return this;
        }

        public GetAnswerDetailParams build() {
            return params;
        }
    }
}
