/*
 * A Builder that produces a params object with no fields of its own beyond what BaseParams holds.
 */
package com.solrolor.baonahao_school.data.model.params;

public class UploadImgHeadParams extends BaseParams {

    public static class Builder {
        UploadImgHeadParams params;

        public Builder() {
            params = new UploadImgHeadParams();
        }

        public UploadImgHeadParams build() {
            return params;
        }
    }
}
