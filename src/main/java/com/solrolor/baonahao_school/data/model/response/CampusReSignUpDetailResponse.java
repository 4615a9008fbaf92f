/*
 * Holds per-goods re-sign-up rows and turns each row into a LocCampusReSignUp entity through
 * getLoc.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.LocCampusReSignUp;

import java.util.List;

public class CampusReSignUpDetailResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public List<Data> data;

        public static class Data {

            public String percent;
            public String resignup_num;
            public String alias;
            public String goods_name;

            public LocCampusReSignUp getLoc() {
                // Builds a new entity on each call, with a null first argument; parsing throws on
                // null or non-numeric text, e.g. percent "12.5" parses but "n/a" fails.
                return new LocCampusReSignUp(null, goods_name, Integer.valueOf(resignup_num), Double.valueOf(percent));
            }
        }
    }
}
