/*
 * Carries one lesson id, set through the Builder and returned by build as the instance the Builder
 * created.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetQrzPushStatusParams extends BaseParams {
    public String lesson_id;

    public static class Builder {
        GetQrzPushStatusParams params = new GetQrzPushStatusParams();

        public Builder setData(String lesson_id) {
            params.lesson_id = lesson_id;
            return this;
        }

        public GetQrzPushStatusParams build() {
            return params;
        }
    }

}
