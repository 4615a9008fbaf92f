/*
 * Holds one page of audit rows along with total and total_page counts. Each DataBean keeps an int
 * status next to a text status_name, and it also has an int is_stay_reads field.
 */
package com.solrolor.baonahao_school.data.model.response.exceptions;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

import java.util.List;

public class GetCouponAuditResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public int total;
        public int total_page;
        public List<DataBean> data;

        public static class DataBean {

            public String auditor_time;
            public String id;
            public String status_name;
            public String name;
            public String phone;
            public String student_name;
            public String intro;
            public int status;
            public int is_stay_reads;
            public String date;
        }
    }
}
