/*
 * Builds a request that changes the continue-enrolment status of an order. setData fills employee,
 * order and status and adds the merchant id from UserSession, then build returns the object.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 修改继续报名（status）状态
 */
public class UpdateResignupStatusParams extends BaseParams {
    public String merchant_id;
    public String employee_id;
    public String order_id;
    public String resignup_status;

    public static class Builder{
        UpdateResignupStatusParams params;

        public Builder(){
            params=new UpdateResignupStatusParams();
        }

        public Builder setData(String employee_id,String order_id,String resignup_status){
            // The merchant id is read from the session at call time and is not passed by the
            // caller.
            this.params.merchant_id= UserSession.getMerchantId();
            this.params.employee_id=employee_id;
            this.params.order_id=order_id;
            this.params.resignup_status=resignup_status;
            return this;
        }

        public UpdateResignupStatusParams build(){
            return params;
        }
    }
}
