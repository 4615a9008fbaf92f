/*
 * Queries class re-enrolment data. setData copies all four values from its arguments and does no
 * session lookups.
 */
package com.solrolor.baonahao_school.data.model.params;

public class ClassReSignUpParams extends BaseParams {
    /**
     * employee_id	是	int	员工ID(查员工的快报)
     * merchant_id	是	int	商家ID(查机构、校区数据)
     * type_of	否	string	老师：teacher，否则不传
     */
    public String campus_id;
    public String employee_id;
    public String merchant_id;
    public String type_of;

    public static class Builder {
        ClassReSignUpParams params;

        public Builder() {
            params = new ClassReSignUpParams();
        }

        /**
         * employee_id comes before campus_id in the arguments, unlike the field order, so
         * positional mix-ups still compile.
         */
        public Builder setData(String employee_id, String campus_id, String merchant_id, String type_of) {
            params.campus_id = campus_id;
            params.employee_id = employee_id;
            params.merchant_id = merchant_id;
            params.type_of = type_of;
            return this;
        }

        public ClassReSignUpParams build() {
            return params;
        }
    }
}
