/*
 * Looks up one assessment by assess_id. The platform id is filled from the current AppEnvironment
 * config inside the Builder's getData.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 获取单个评价
 */
public class AssessGetOneParams extends BaseParams {
    /**
     * platform_id	是	string	应用id app接口类型标识
     */
    String platform_id;
    /**
     * assess_id	是	string	评价id
     */
    String assess_id;

    public static class Builder {
        AssessGetOneParams params;

        public Builder() {
            params = new AssessGetOneParams();
        }

        /**
         * Without this call both fields stay null, since build only returns the instance.
         */
        public Builder getData(String assess_id) {
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.assess_id = assess_id;
            return this;
        }

        public AssessGetOneParams build() {
            return params;
        }
    }
}
