/*
 * Holds one page of contact records, each with content, a creator and a created time as strings,
 * plus total and total_page counts.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetContactResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public int total;
        public int total_page;
        public List<DataBean> data;

        public static class DataBean {
            public String content;
            public String creator;
            public String created;
        }
    }
}
