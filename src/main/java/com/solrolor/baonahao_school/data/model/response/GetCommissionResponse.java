/*
 * Returns the merchant's commission settings: a new_old_day string and a list of Commission rows.
 * Each row has ids, an int type, an int proportion and an int status.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * The merchant's commission rates (new and renewal students, clues).
 */
public class GetCommissionResponse extends BaseResponse {
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public String new_old_day;
        public List<Commission> data;

        public String getNew_old_day() {
            return new_old_day;
        }

        public List<Commission> getData() {
            return data;
        }

        /**
         * Serializable, so a whole row can go into a Bundle extra; its fields are all strings and
         * ints, which serialize by default.
         */
        public static class Commission implements Serializable {
            public String id;
            public int type;
            public int proportion;
            public int status;
            public String merchant_id;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getProportion() {
                return proportion;
            }

            /**
             * Proportion and status have setters so they can be changed on the row in place; id,
             * type and merchant_id stay as received.
             */
            public void setProportion(int proportion) {
                this.proportion = proportion;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

        }
    }
}
