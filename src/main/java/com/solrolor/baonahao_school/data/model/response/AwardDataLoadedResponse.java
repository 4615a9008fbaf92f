/*
 * Carries an award-loading result made of a remaining-amount string, a list of award amount
 * strings and a list of associated campuses. Each campus entry holds two id/name field pairs, and
 * its getters pick one pair over the other, so readers should go through getId and getName rather
 * than the raw fields.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class AwardDataLoadedResponse extends BaseResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String residual_amount;
        private List<String> award_amount;
        private List<AssociateCampus> campuslist;

        public String getResidual_amount() {
            return residual_amount;
        }

        public void setResidual_amount(String residual_amount) {
            this.residual_amount = residual_amount;
        }

        public List<String> getAward_amount() {
            return award_amount;
        }

        public void setAward_amount(List<String> award_amount) {
            this.award_amount = award_amount;
        }

        public List<AssociateCampus> getCampuslist() {
            return campuslist;
        }

        public void setCampuslist(List<AssociateCampus> campuslist) {
            this.campuslist = campuslist;
        }

        public static class AssociateCampus extends SModel {

            // merchant_id / merchant_name take precedence over id / name when present
            public String merchant_id;
            public String merchant_name;
            public String employee_id;

            public String type;
            public String id;
            public String name;

            /**
             * Falls back to id only when merchant_id is null; e.g. merchant_id "7" with id "3"
             * returns "7", while merchant_id null with id "3" returns "3".
             */
            public String getId() {
                return merchant_id != null ? merchant_id : id;
            }

            /**
             * Writes only the fallback field, so when merchant_id is set getId keeps returning
             * merchant_id.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return merchant_name != null ? merchant_name : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                // Returns the raw name field, not getName, so the text can differ from getName
                // whenever merchant_name is set, and it may be null.
                return name;
            }
        }
    }
}
