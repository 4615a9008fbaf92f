/*
 * Models the response for harvest earnings from a shared course: a result with paging totals and a
 * list of records, each with an id, a claimant phone and an amount. The result has setters for
 * every field, while the records have only getters.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class GetShareCorseHarvestResponse extends BaseResponse {
    public ShareCourseHarvestResult result;

    public void setResult(ShareCourseHarvestResult result) {
        this.result = result;
    }

    public ShareCourseHarvestResult getResult() {
        return result;
    }

    public static class ShareCourseHarvestResult {
        private int total;
        private int total_page;
        private List<ShareCourseHarvest> data;

        public List<ShareCourseHarvest> getData() {
            return data;
        }

        /**
         * Replaces the list reference itself; no copy is made here.
         */
        public void setData(List<ShareCourseHarvest> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * Static nested, unlike the inner record classes in the other responses, so it needs no
         * enclosing result instance.
         */
        public static class ShareCourseHarvest {

            private String id; //	string	领取记录id
            private String parent_phone; //	string	领取人
            private String accounted_for;	//string 收益金额

            public String getId() {
                return id;
            }

            public String getParent_phone() {
                return parent_phone;
            }

            public String getAccounted_for() {
                return accounted_for;
            }
        }
    }
}
