/*
 * Fills a FinanceParams object with six string filters through its nested Builder: construct it,
 * call setData, then build. Each field stays null until setData runs.
 */
package com.solrolor.baonahao_school.data.model.params;

public class FinanceParams extends BaseParams {

    public String merchant_id;
    public String datetime;
    public String status;
    public String type;
    public String type_of;
    public String employee_id;


    public static class Builder {

        FinanceParams params;

        public Builder() {
            params = new FinanceParams();
        }

        /**
         * Arguments arrive as datetime, status, type, merchant_id, type_of, employee_id.
         * merchant_id comes fourth, unlike the field order, so swapped arguments would misplace
         * values without any error.
         */
        public Builder setData(String datetime, String status, String type, String merchant_id, String type_of, String employee_id) {
            params.merchant_id = merchant_id;
            params.datetime = datetime;
            params.status = status;
            params.type = type;
            params.type_of = type_of;
            params.employee_id = employee_id;
            return this;
        }


        public FinanceParams build() {
            return params;
        }
    }
}
