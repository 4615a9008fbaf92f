/*
 * Holds one page of activities; each Serializable entry carries a time, type, name, id and address
 * as strings and is_end as an int that reads 0 when never set.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class GetActivityListResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public int total;
        public int total_page;
        public List<Data> data;

        public static class Data implements Serializable
        {

            public String datetime;
            public String activity_type;
            public int is_end;
            public String name;
            public String id;
            public String addr;
        }
    }
}
