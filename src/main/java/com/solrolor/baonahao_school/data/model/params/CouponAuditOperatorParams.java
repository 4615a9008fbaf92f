/*
 * Builds the parameters for acting on one coupon. getData stores the coupon id, status and
 * employee ID from the caller, fills platform_id from the current AppEnvironment config and fills
 * merchant_id from UserSession; build returns the same instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

public class CouponAuditOperatorParams extends BaseParams {
    /**
     * id : 优惠券ID
     * status : int 2 表示同意 3 表示拒绝
     * platform_id : String 渠道ID
     * merchant_id : String 校区ID
     * employee_id : String 顾问ID
     */

    public String id;
    public String status;
    public String platform_id;
    public String merchant_id;
    public String employee_id;

    public static class Builder{
        CouponAuditOperatorParams params;
        public Builder(){
            params = new CouponAuditOperatorParams();
        }
        public Builder getData(String id, String status, String employee_id){
            params.id = id;
            params.status = status;
            // The platform ID is looked up when getData runs, so a later config change is not
            // reflected in these params.
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = employee_id;
            return this;
        }

        public CouponAuditOperatorParams build(){
            return params;
        }

    }
}
