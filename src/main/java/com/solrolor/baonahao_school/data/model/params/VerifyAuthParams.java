/*
 * Gathers member, employee, menu and merchant ids plus a type for an authorization check. setData
 * sets all five at once, and build returns the object.
 */
package com.solrolor.baonahao_school.data.model.params;

public class VerifyAuthParams extends BaseParams {

    /**
     * member_id : string
     * employee_id : string
     * menu_id : string
     * merchant_id : string
     * type :
     */

    public String member_id;
    public String employee_id;
    public String menu_id;
    public String merchant_id;
    public String type;

    public static class Builder {
        VerifyAuthParams params;

        public Builder() {
            params = new VerifyAuthParams();
        }

        /**
         * The parameter order is member, employee, menu, merchant, type; since all are Strings, a
         * swapped argument still compiles.
         */
        public Builder setData(String member_id, String employee_id, String menu_id, String merchant_id, String type) {
            params.merchant_id = merchant_id;
            params.member_id = member_id;
            params.employee_id = employee_id;
            params.menu_id = menu_id;
            params.type = type;
            return this;
        }

        public VerifyAuthParams build() {
            return params;
        }
    }
}
