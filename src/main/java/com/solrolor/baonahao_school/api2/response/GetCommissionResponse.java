/*
 * Wraps a list of Commission entries, each with an ID, a merchant ID, and integer type, proportion
 * and status. Commission is a non-static inner Serializable class with a getter and setter for
 * each field. Both Commission and the response override toString to give readable output.
 */
package com.solrolor.baonahao_school.api2.response;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：获取提成比例
 */
public class GetCommissionResponse extends BaseResponse {

    public List<Commission> result;

    public void setResult(List<Commission> result) {
        this.result = result;
    }

    public List<Commission> getResult(){
        return result;
    }


    public class Commission implements Serializable{

        private String id;
        private int type;
        /**
         * proportion is an int, so fractional values cannot be stored; its unit is not defined
         * here.
         */
        private int proportion;
        private int status;
        private String merchant_id;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getProportion() {
            return proportion;
        }

        public int getStatus() {
            return status;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setProportion(int proportion) {
            this.proportion = proportion;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        @Override
        public String toString() {
            return "Commission{" +
                    "id='" + id + '\'' +
                    ", type=" + type +
                    ", proportion=" + proportion +
                    ", status=" + status +
                    ", merchant_id='" + merchant_id + '\'' +
                    '}';
        }
    }

    /**
     * Delegates to the list's toString, which calls Commission.toString for each entry. One entry
     * with id "c1", type 1, proportion 20, status 1 and merchant_id "m1" prints as
     * GetCommissionResponse{result=[Commission{id='c1', type=1, proportion=20, status=1,
     * merchant_id='m1'}]}, and a null list prints result=null.
     */
    @Override
    public String toString() {
        return "GetCommissionResponse{" +
                "result=" + result +
                '}';
    }
}
