/*
 * Wraps the loaded detail of one commissioner: names, avatar, channel, city and phone, plus
 * several integer counters and a state code. Result is a static nested class with a getter and
 * setter for each field, so it can be created and filled without an enclosing response.
 */
package com.solrolor.baonahao_school.api2.response;

public class AdmissionOfficerDetailLoadedResponse  extends BaseResponse{
    private Result result ;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Each field is a plain property: setters store values with no validation, and no value is
     * derived from another.
     */
    public static class Result {

        private String avatar;
        private String channel_name;
        private String city_name;
        /**
         * The counters are primitive ints, so an unset counter reads 0 and cannot be told apart
         * from a real zero; the String fields stay null instead.
         */
        private int clue_total;
        private String commission_phone;
        private String commissioner_id;
        private String nickname;
        private int pay_total;
        private String realname;
        private int my_clue;
        private int my_pay;
        /**
         * state is a numeric code that this class does not interpret; callers decide what each
         * value means.
         */
        private int state;

        public String getCommissioner_id() {
            return commissioner_id;
        }

        /**
         * Stores the argument as given, with no null check or trimming.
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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
