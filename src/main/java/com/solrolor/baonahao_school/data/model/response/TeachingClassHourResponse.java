/*
 * Nests a detail block, which holds curr_time and rows of num, goods_name and percent. Beside it
 * sit an item list that reuses the class-hour item type from OverviewResponse and a total kept as
 * a String. TeachingClassHourDetailResponse reuses Detail on its own.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class TeachingClassHourResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public Detail detail;
        public List<OverviewResponse.Result.TeacherClassshour.Item> item;

        public String total;

        public static class Detail {
            public String curr_time;
            public List<Data> data;

            public static class Data {
                public String num;
                public String goods_name;
                public String percent;
            }

        }


    }
}
