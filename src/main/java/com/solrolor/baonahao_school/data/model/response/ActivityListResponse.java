package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * A paged list of activities.
 */
public class ActivityListResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {
        /**
         * total : 0
         * total_page : 0
         * data : []
         */

        public int total;
        public int total_page;
        public List<DataBean> data;

        /**
         * status is an int, while quota, audit_times and stay_adopt arrive as strings, so any
         * numeric use of those needs parsing.
         */
        public static class DataBean {
            /**
             * activity_id : string
             * title : string
             * intro : string
             * audit_times : string
             * quota : string
             * stay_adopt : string
             * start_time : string
             * end_time : string
             * start_end_time : string
             * status : 0
             */

            public String activity_id;
            public String title;
            public String intro;
            public String audit_times;
            public String quota;
            public String stay_adopt;
            public String start_time;
            public String end_time;
            public String start_end_time;
            public int status;
        }
    }
}
