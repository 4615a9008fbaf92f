/*
 * Models the detail of one registration-fee record: the result pairs a single fee detail with a
 * list of attendance entries. The detail carries campus, goods and merchant names, the parent
 * phone, the amounts and commission as text, and a modified stamp; each attendance entry carries
 * three int codes. Everything below the response is getter-only, so callers can read the parsed
 * values but cannot build or edit them outside this file.
 */
package com.solrolor.baonahao_school.data.model.response;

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

        /**
         * The detail and the attendance list are independent; either one is null when its key is
         * missing.
         */
        private RegistrationFeeDetail detail;
        private List<Attendances> attendanceslist;

        public RegistrationFeeDetail getDetail() {
            return detail;
        }

        public List<Attendances> getAttendanceslist() {
            return attendanceslist;
        }

        public class RegistrationFeeDetail {
            /**
             * real_amount, should_commission and accounted_for stay strings, so any sum or
             * comparison needs parsing first.
             */
            private String accounted_for;
            private String campus_name;
            private String goods_name;
            private String merchant_name;
            private String modified;
            private String parent_phone;
            private String real_amount;
            private String should_commission;

            public String getCampus_name() {
                return campus_name;
            }

            public String getReal_amount() {
                return real_amount;
            }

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

        public class Attendances {
            /**
             * confirm, lesson_num and status default to 0 when absent, so 0 cannot be told apart
             * from a missing key.
             */
            private int confirm;
            private int lesson_num;
            private int status;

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

    }
}
