/*
 * Returns the class statistics filters: seasons as MarkerPojo choices, years as bare strings and
 * campuses as Campus choices.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.data.model.pojo.MarkerPojo;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import java.util.List;

/**
 * The filter options of the class statistics: seasons, years and campuses.
 */
public class GetConditionResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public List<MarkerPojo> season;
        /**
         * Plain strings with no checked flag, so any selection state for years lives outside this
         * list.
         */
        public List<String> year;
        public List<Campus> campus;

        public List<MarkerPojo> getSeason() {
            return season;
        }

        public List<String> getYear() {
            return year;
        }

        public List<Campus> getCampus() {
            return campus;
        }

        /**
         * Has the same fields as MarkerPojo in a separate class. Both implement the same
         * FilterItem interface, so code written against that interface accepts either.
         */
        public static class Campus implements SaiXuanAdapter.FilterItem {
            public String id;
            public String name;
            /**
             * Defaults to false until setCheck runs.
             */
            public boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

        }
    }
}
