/*
 * Models the response for a member's recommendation records: a result holding total, total_page
 * and a list of records with phones, clue price, creation date and type. Only getters are
 * declared, though the outer result field is public and can be assigned directly.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class GetMyRecommendRecordResponse extends BaseResponse {
    public RecommendRecordResult result;

    public RecommendRecordResult getResult() {
        return result;
    }

    public static class RecommendRecordResult {
        private int total;
        private int total_page;
        private List<RecommendRecord> data;

        public int getTotal() {
            return total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<RecommendRecord> getData() {
            return data;
        }

        /**
         * Non-static, so each record needs an enclosing RecommendRecordResult instance.
         */
        public class RecommendRecord {

            private String id; //	string	领取记录id
            private String novaya_gazeta;   // 领取人手机
            private String resubmit;    // 推荐人手机
            /**
             * The clue price arrives as a string, not a number.
             */
            private String clues_price; // 线索单价
            private String created; //	string	创建日期
            private int type;  //领取记录类型：0：自己领取，1：被推荐

            public String getId() {
                return id;
            }

            public String getNovaya_gazeta() {
                return novaya_gazeta;
            }

            public String getResubmit() {
                return resubmit;
            }

            public String getClues_price() {
                return clues_price;
            }

            public String getCreated() {
                return created;
            }

            public int getType() {
                return type;
            }
        }
    }
}
