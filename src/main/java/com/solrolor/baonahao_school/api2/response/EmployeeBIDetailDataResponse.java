/*
 * Wraps an employee profile detail: avatar, counts, creation text, ranking, and teacher and
 * merchant names. Every value, including the counts and the ranking, is held as a String. Callers
 * must parse values before doing arithmetic and must expect null for missing fields.
 */
package com.solrolor.baonahao_school.api2.response;

/**
 * 功能：获取员工画像详情
 */
public class EmployeeBIDetailDataResponse extends BaseResponse{

    public EmployeeBIDetailDataResult result;

    public void setResult(EmployeeBIDetailDataResult result) {
        this.result = result;
    }

    public EmployeeBIDetailDataResult getResult(){
        return result;
    }

    /**
     * Static, so it can be created and filled through its setters without an enclosing response.
     */
    public static class EmployeeBIDetailDataResult{
        private String avatar;
        /**
         * Counts are strings, so to equals "12" and "012" are different values even though they
         * read as the same number.
         */
        private String class_num;
        private String student_num;
        private String created;
        /**
         * The ranking is text; compared as strings, "10" orders before "9", so numeric ordering
         * needs parsing first.
         */
        private String comprehensive_ranking;
        private String teacher_num;
        private String teacher_name;
        private String merchant_name;
        private String merchant_short_name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getClass_num() {
            return class_num;
        }

        public void setClass_num(String class_num) {
            this.class_num = class_num;
        }

        public String getStudent_num() {
            return student_num;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getComprehensive_ranking() {
            return comprehensive_ranking;
        }

        public void setComprehensive_ranking(String comprehensive_ranking) {
            this.comprehensive_ranking = comprehensive_ranking;
        }

        public String getTeacher_num() {
            return teacher_num;
        }

        public void setTeacher_num(String teacher_num) {
            this.teacher_num = teacher_num;
        }


        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getMerchant_short_name() {
            return merchant_short_name;
        }

        public void setMerchant_short_name(String merchant_short_name) {
            this.merchant_short_name = merchant_short_name;
        }

        /**
         * Prints avatar through teacher_num in declaration order and leaves teacher_name,
         * merchant_name and merchant_short_name out. A null field prints inside quotes, for
         * example avatar='null'.
         */
        @Override
        public String toString() {
            return "EmployeeBIDetailDataResult{" +
                    "avatar='" + avatar + '\'' +
                    ", class_num='" + class_num + '\'' +
                    ", student_num='" + student_num + '\'' +
                    ", created='" + created + '\'' +
                    ", comprehensive_ranking='" + comprehensive_ranking + '\'' +
                    ", teacher_num='" + teacher_num + '\'' +
                    '}';
        }
    }
}
