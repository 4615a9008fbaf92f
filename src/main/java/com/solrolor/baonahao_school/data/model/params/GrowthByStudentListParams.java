/*
 * Holds platform, employee and search text for a student list lookup, filled by one
 * Builder.getData call and returned unchanged by build.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

public class GrowthByStudentListParams extends BaseParams {

    String platform_id;
    String employee_id;
    String name;

    public static class Builder {
        GrowthByStudentListParams params;

        public Builder() {
            params = new GrowthByStudentListParams();
        }

        /**
         * The search text goes into the name field as passed, null included; platform_id comes
         * from the current AppEnvironment config.
         */
        public Builder getData(String employee_id, String search_context) {
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.employee_id = employee_id;
            params.name = search_context;
            return this;
        }

        public GrowthByStudentListParams build() {
            return params;
        }
    }
}
