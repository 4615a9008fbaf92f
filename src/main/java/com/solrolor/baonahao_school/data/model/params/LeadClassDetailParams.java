/*
 * Stores employee, status, campus, date and type values as public strings, set together by
 * Builder.setData and returned by build as the same instance.
 */
package com.solrolor.baonahao_school.data.model.params;

public class LeadClassDetailParams extends BaseParams {

    public String employee_id;
    public String status;
    public String campus_id;
    public String datetime;
    public String type_of;

    public static class Builder {
        LeadClassDetailParams params;

        public Builder() {
            params = new LeadClassDetailParams();
        }

        /**
         * The argument named data is stored in datetime; all five values are kept as passed, nulls
         * included.
         */
        public Builder setData(String employee_id, String status, String  campus_id, String data,String type_of) {
            params.employee_id = employee_id;
            params.campus_id = campus_id;
            params.status = status;
            params.datetime = data;
            params.type_of = type_of;
            return this;
        }

        public LeadClassDetailParams build() {
            return params;
        }
    }

}
