/*
 * Holds one page of activity entries, each extending SModel and carrying id, name, state, start
 * and end times, intro, poster path and time as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class GetRegimentActivitiesListResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;
        /**
         * curr_page is a String while total and total_page are ints.
         */
        public String curr_page;
        public int total;
        public int total_page;

        public static class Data extends SModel {
            public String id;
            public String name;
            public String state;
            public String start_time;
            public String end_time;
            public String intro;
            public String poster_path;
            public String time;
        }
    }
}
