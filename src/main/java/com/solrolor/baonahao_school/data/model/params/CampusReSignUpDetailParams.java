/*
 * Queries re-enrolment details for a campus and employee. The Builder's setData reads merchant id
 * from UserSession and takes the other two values from its arguments.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 产品通报
 */
public class CampusReSignUpDetailParams extends BaseParams {
    /**
     * .（入参类型列表)
     * merchant_id	是	String	商家id
     * campus_id	是	String	校区ID
     * employee_id	是	String	员工ID
     */
    public String merchant_id;
    public String campus_id;
    public String employee_id;

    public static class Builder {
        CampusReSignUpDetailParams params;

        public Builder() {
            params = new CampusReSignUpDetailParams();
        }

        /**
         * The merchant id is captured when setData runs, not at build time, and without this call
         * all three fields stay null.
         */
        public Builder setData(String campus_id, String employee_id) {
            params.merchant_id = UserSession.getMerchantId();
            params.campus_id = campus_id;
            params.employee_id = employee_id;
            return this;
        }

        public CampusReSignUpDetailParams build() {
            return params;
        }
    }
}
