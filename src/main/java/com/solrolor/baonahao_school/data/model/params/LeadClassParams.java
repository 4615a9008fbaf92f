/*
 * Builder.setData copies employee, status, campus and type strings into one instance, and build
 * returns that same instance.
 */
package com.solrolor.baonahao_school.data.model.params;

public class LeadClassParams extends BaseParams {

    public String employee_id;
    public String status;
    public String campus_id;
    public String type_of;


    public static class Builder {
        LeadClassParams params;

        public Builder() {
            params = new LeadClassParams();
        }

        /**
         * Arguments are stored unchanged; calling setData again on the same builder overwrites all
         * four fields.
         */
        public Builder setData(String employee_id, String status, String campus_id,String type_of) {
            params.employee_id = employee_id;
            params.campus_id = campus_id;
            params.status = status;
            params.type_of = type_of;
            return this;
        }

        public LeadClassParams build() {
            return params;
        }
    }
}
