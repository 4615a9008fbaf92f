/*
 * Holds a paged list of student entries with contact details. total arrives as a String, while
 * total_page is an int.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public  class GetZiYuanGongHaiListResponse  extends BaseResponse {

    public Result result;

    public  static class  Result{
        public int total_page;
        public String total;
        public List<Data> data;

        public static class Data extends SModel{
            public String id;
            public String student_name;
            public String avatar;
            public String phone;
            public String sex;
            public String parent_market_id;
            public String datetime;
            public String contact_num;
            /**
             * Starts false on every new Data object; nothing in this class changes it.
             */
            public boolean click = false;
        }
    }

}
