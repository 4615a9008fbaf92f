/*
 * Holds the parameters for an outgoing call. getData stores the employee ID and phone number from
 * the caller and copies the merchant ID from UserSession, and build returns the same instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class DialoutParams extends BaseParams {
    /**
     * merchant_id : String 校区ID	 int String
     * employee_id : String 员工ID	
     * phone : String 拨打电话
     */

    public String merchant_id;
    public String employee_id;
    public String phone;

    public static class Builder{
        DialoutParams params;
        public Builder(){
            params = new DialoutParams();
        }
        public Builder getData(String employee_id, String phone){
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = employee_id;
            params.phone = phone;
            return this;
        }
        public DialoutParams build(){
            return params;
        }

    }
}
