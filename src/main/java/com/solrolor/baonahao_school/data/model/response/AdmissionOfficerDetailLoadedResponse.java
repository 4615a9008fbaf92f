/*
 * Holds the detail of one admissions officer. Result holds identity and contact strings, channel
 * and city names, and four counts plus a state, each behind a getter and setter. Only Result is
 * held at the top level, so reading any field goes through getResult first, which returns null
 * until a result is set.
 */
package com.solrolor.baonahao_school.data.model.response;

public class AdmissionOfficerDetailLoadedResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result is static nested, so it can be built without an outer response instance.
     */
    public static class Result {
        /**
         * commissioner_id :
         * avatar :
         * commission_phone :
         * nickname :
         * realname :
         * channel_name :
         * city_name :
         * clue_total : 0
         * pay_total : 0
         * my_clue : 0
         * my_pay : 0
         * state : 0
         */

        private String commissioner_id;
        /**
         * All string fields read null until they are set.
         */
        private String avatar;
        private String commission_phone;
        private String nickname;
        private String realname;
        private String channel_name;
        private String city_name;
        /**
         * The counts and state are ints, so an unset value reads as 0, the same as a real zero.
         */
        private int clue_total;
        private int pay_total;
        private int my_clue;
        private int my_pay;
        private int state;

        public String getCommissioner_id() {
            return commissioner_id;
        }

        /**
         * Setters store values as given with no checks, so empty or null strings pass through.
         */
        public void setCommissioner_id(String commissioner_id) {
            this.commissioner_id = commissioner_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCommission_phone() {
            return commission_phone;
        }

        public void setCommission_phone(String commission_phone) {
            this.commission_phone = commission_phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        /**
         * clue_total and pay_total are kept apart from my_clue and my_pay, and nothing here
         * relates them.
         */
        public int getClue_total() {
            return clue_total;
        }

        public void setClue_total(int clue_total) {
            this.clue_total = clue_total;
        }

        public int getPay_total() {
            return pay_total;
        }

        public void setPay_total(int pay_total) {
            this.pay_total = pay_total;
        }

        public int getMy_clue() {
            return my_clue;
        }

        public void setMy_clue(int my_clue) {
            this.my_clue = my_clue;
        }

        public int getMy_pay() {
            return my_pay;
        }

        public void setMy_pay(int my_pay) {
            this.my_pay = my_pay;
        }

        /**
         * state is returned as stored, and no allowed values are defined in this class.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
