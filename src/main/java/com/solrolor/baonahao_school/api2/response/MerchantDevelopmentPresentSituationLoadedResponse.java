/*
 * Wraps a list of named totals, together with an int time dimension type, in a BaseResponse. The
 * nested DevelopmentPresentSituations holds the type and the list, and each
 * DevelopmentPresentSituation is a name paired with an int total.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class MerchantDevelopmentPresentSituationLoadedResponse extends BaseResponse {

    private DevelopmentPresentSituations result;

    public DevelopmentPresentSituations getResult() {
        return result;
    }

    public void setResult(DevelopmentPresentSituations result) {
        this.result = result;
    }

    public static class DevelopmentPresentSituations {

        /**
         * Stored and returned as the raw int received; nothing here checks its range.
         */
        private int time_dimension_type;
        private List<DevelopmentPresentSituation> data;

        public int getTime_dimension_type() {
            return time_dimension_type;
        }

        public void setTime_dimension_type(int time_dimension_type) {
            this.time_dimension_type = time_dimension_type;
        }

        public List<DevelopmentPresentSituation> getData() {
            return data;
        }

        public void setData(List<DevelopmentPresentSituation> data) {
            this.data = data;
        }

        public static class DevelopmentPresentSituation {

            /**
             * Lets code build entries directly, for example new DevelopmentPresentSituation(name,
             * 5); the no-argument constructor leaves name null and total 0 until the setters run.
             */
            public DevelopmentPresentSituation(String name, int total) {
                this.name = name;
                this.total = total;
            }

            public DevelopmentPresentSituation() {

            }

            private String name;
            private int total;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
