/*
 * Groups three lists under result: seasons and campuses as String id and name pairs, and years as
 * Integers. Season and Campus have identical fields but stay separate classes.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class UpdateResignupStatusResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public List<Season> season;
        public List<Integer> year;
        public List<Campus> campus;

        public static class Season {
            public String id;
            public String name;
        }

        public static class Campus {
            public String id;
            public String name;
        }
    }
}
