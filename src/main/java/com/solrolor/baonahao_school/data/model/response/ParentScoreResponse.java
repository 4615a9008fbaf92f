/*
 * Holds a parent score trend reused from OverviewResponse, plus per-class score details
 * convertible through getLoc().
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.LocParentScore;

import java.util.List;

public class ParentScoreResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<OverviewResponse.Result.ParentScore.Item> item;
        public Detail detail;

        public static class Detail {
            public String curr_time;
            public List<Item> item;

            public static class Item {
                public String service_attitude_score;
                public String teaching_environment_score;
                public String goods_name;
                public String total;
                public String class_effect_score;

                public LocParentScore getLoc() {
                    // total must parse as an int and each score as a double. For example, total
                    // "20" with class effect "4.5", service attitude "4.8" and teaching
                    // environment "4.2" gives 20, 4.5, 4.8, 4.2 in that argument order, after a
                    // null first argument. A bad String throws.
                    return new LocParentScore(null, goods_name, Integer.valueOf(total), Double.valueOf(class_effect_score), Double.valueOf(service_attitude_score), Double.valueOf(teaching_environment_score));
                }
            }
        }
    }
}
