/*
 * Describes one registration fee record in detail: the result pairs a RegistrationFeeDetail with a
 * list of Attendances, each giving a lesson number, an attendance status and a confirmation flag.
 * Both are read only through getters, and the nested classes are inner classes tied to an
 * enclosing result.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class GetHarvestRegistrationFeeDetailResponse extends BaseResponse {

    public MyHarvestRegistrationFeeDetailResult result;

    public void setResult(MyHarvestRegistrationFeeDetailResult result) {
        this.result = result;
    }

    public MyHarvestRegistrationFeeDetailResult getResult() {
        return result;
    }

    public class MyHarvestRegistrationFeeDetailResult {

        private List<Attendances> attendanceslist;
        private RegistrationFeeDetail detail;

        public RegistrationFeeDetail getDetail() {
            return detail;
        }

        public List<Attendances> getAttendanceslist() {
            return attendanceslist;
        }

        public class Attendances {

            /**
             * status and confirm are read together for each lesson. For example, status 2 with
             * confirm 1 marks an attended, confirmed lesson, while status 1 with confirm 0 marks a
             * booked lesson not yet attended. An int field left unset reads as 0, which matches
             * confirm's booked value but none of status's listed values.
             */
            private int lesson_num,
                    status,//订单状态 1:未到课，2到课
                    confirm;//待确定 1:确定 0：预约上课

            public int getLesson_num() {
                return lesson_num;
            }

            public int getStatus() {
                return status;
            }

            public int getConfirm() {
                return confirm;
            }

        }

        public class RegistrationFeeDetail {

            private String accounted_for,
                    goods_name,
                    parent_phone,
                    merchant_name,
                    modified,
                    should_commission;

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getParent_phone() {
                return parent_phone;
            }

            public String getModified() {
                return modified;
            }

            public String getShould_commission() {
                return should_commission;
            }

            public String getAccounted_for() {
                return accounted_for;
            }

        }
    }
}
