/*
 * Holds development figures as a time dimension code plus a list of name and total pairs, all
 * behind private fields with getters and setters.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class MerchantDevelopmentPresentSituationLoadedResponse extends BaseResponse{

    private DevelopmentPresentSituations result;

    public DevelopmentPresentSituations getResult() {
        return result;
    }

    public void setResult(DevelopmentPresentSituations result) {
        this.result = result;
    }

    public static class DevelopmentPresentSituations {
        /**
         * A plain int, so it reads 0 when never set.
         */
        private int time_dimension_type;

        public int getTime_dimension_type() {
            return time_dimension_type;
        }

        public void setTime_dimension_type(int time_dimension_type) {
            this.time_dimension_type = time_dimension_type;
        }

        /**
         * Declared after the time_dimension_type accessors but belongs to the same object. It
         * stays null until setData is called or a value is assigned.
         */
        private List<DevelopmentPresentSituation> data;

        public List<DevelopmentPresentSituation> getData() {
            return data;
        }

        public void setData(List<DevelopmentPresentSituation> data) {
            this.data = data;
        }

        public static class DevelopmentPresentSituation {
            private String name;
            private int total;

            /**
             * The two-argument constructor fills both fields at once. The no-arg constructor below
             * leaves name null and total at 0, for filling through setters.
             */
            public DevelopmentPresentSituation(String name, int total) {
                this.name = name;
                this.total = total;
            }

            public DevelopmentPresentSituation() {
            }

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
