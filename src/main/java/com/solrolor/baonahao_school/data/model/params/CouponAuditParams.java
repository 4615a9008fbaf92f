/*
 * Builds a paged coupon-audit query. getData sets status, employee and activity from the caller,
 * plus platform and merchant IDs from the environment and the session; pageInfo adds paging, and
 * build returns the same instance. The two setters can be called in either order.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

public class CouponAuditParams extends BaseParams {
    /**
     * status : String   优惠券状态   2 表示同意 3 表示拒绝
     * platform_id : String 渠道ID
     * merchant_id : String 校区ID
     * employee_id : String 顾问ID
     * activity_id : String 活动ID
     * curr_page : String 当前页
     * page_size : String 每页条数
     */

    public String status;
    public String activity_id;
    public String platform_id;
    public String merchant_id;
    public String employee_id;
    public String curr_page;
    public String page_size;

    public static class Builder{
        CouponAuditParams params;
        public Builder(){
            params = new CouponAuditParams();
        }
        public Builder getData(String status, String employee_id, String activity_id){
            params.status = status;
            params.activity_id = activity_id;
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = employee_id;
            return this;
        }

        /**
         * 获取分页信息
         */
        public Builder pageInfo(int curr_page, int page_size){
            // The paging ints become strings by concatenation, so curr_page 2 and page_size 20
            // give "2" and "20". Without a call to pageInfo, both fields stay null.
            params.curr_page = curr_page+"";
            params.page_size = page_size+"";
            return this;
        }

        public CouponAuditParams build(){
            return params;
        }

    }
}
