/*
 * Holds employee, merchant and student ids with fixed paging values for a contact request.
 * merchant_id is passed in by the caller rather than read from UserSession.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetContactParams extends BaseParams {

    public String employee_id;
    public String merchant_id;
    public String page_size;
    public String curr_page;
    public String student_id;

    public static class Builder {
        GetContactParams params;

        public Builder() {
            params = new GetContactParams();
        }

        public Builder buildeData(String employee_id, String merchant_id, String student_id) {
            params.employee_id = employee_id;
            params.merchant_id = merchant_id;
            params.student_id = student_id;
            // Paging is fixed to the first page with a page size of 9999, so one request covers up
            // to 9999 entries without asking for further pages.
            params.page_size = "9999";
            params.curr_page = "1";
            return this;
        }


        public GetContactParams build() {
            return params;
        }
    }
}
