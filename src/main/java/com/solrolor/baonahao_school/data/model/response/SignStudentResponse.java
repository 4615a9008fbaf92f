/*
 * Holds a list of student rows under result.data instead of directly under result. Every DataBean
 * field is a String, including sex, audition_date and contact_num, so nothing here parses numbers
 * or dates.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class SignStudentResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {
        public List<DataBean> data;

        public static class DataBean {
            public String id;
            public String student_name;
            public String parent_id;
            public String phone;
            public String data_type;
            public String employee_name;
            public String allocate_status;
            public String audition_date;
            public String sex;
            public String contact_num;
        }
    }
}
