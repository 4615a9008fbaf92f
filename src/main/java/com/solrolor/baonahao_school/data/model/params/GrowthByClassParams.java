/*
 * Collects an employee id, a status and paging values into string fields through the nested
 * Builder, and getData also fills platform_id from the current AppEnvironment config.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

public class GrowthByClassParams extends BaseParams {

    public String employee_id;
    String platform_id;
    public String curr_page;
    public String page_size;
    public String status;


    public static class Builder {
        GrowthByClassParams params;

        public Builder() {
            params = new GrowthByClassParams();
        }

        /**
         * Converts status to text by concatenation, so 2 becomes "2"; platform_id is read at the
         * time of this call, not when the builder is made.
         */
        public Builder getData(String employee_id, int status) {
            params.employee_id = employee_id;
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.status = status + "";
            return this;
        }

        public Builder pageInfo(int curr_page, int page_size) {
            params.curr_page = curr_page + "";
            params.page_size = page_size + "";
            return this;
        }

        public GrowthByClassParams build() {
            return params;
        }
    }
}
