/*
 * Holds the query for a paged activity list and fills it through a nested Builder. getData copies
 * the caller's status, employee and type, and pulls platform id from the current AppEnvironment
 * config and merchant id from UserSession. pageInfo turns the page numbers into strings.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

public class ActivityListParams extends BaseParams {

    public String employee_id;

    /**
      是	应用id app接口类型标识
     */
    public String platform_id;

    /**
     否	商户ID
     */
    public String merchant_id;

    public String type;

    /**
     是	当前页
     */
    public String curr_page;

    /**
     是	分页大小
     */
    public String page_size;

    /**
     否	活动状态 -1已撤消	1进行中	2已结束	(全部就不传)
     */
    public String status;

    public static class Builder {

        ActivityListParams params;

        public Builder() {
            params = new ActivityListParams();
        }

        /**
         * Platform and merchant ids are read when this runs, so a session or config change after
         * this call is not reflected in the built object.
         */
        public Builder getData(String status, String employee_id, String type) {
            params.status = status;
            params.employee_id = employee_id;
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.merchant_id = UserSession.getMerchantId();
            params.type = type;
            return this;
        }

        /**
         * Converts ints by string concatenation: currPage 3 and pageSize 20 give curr_page "3" and
         * page_size "20". Without this call both fields stay null.
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_size = pageSize + "";
            params.curr_page = currPage + "";
            return this;
        }

        /**
         * Returns the same instance the builder edits, so builder calls made after build still
         * change it.
         */
        public ActivityListParams build() {
            return params;
        }
    }
}
