/*
 * Models the response for one commissioner's detail: a single SRODetail with contact and naming
 * fields, overall and personal clue and new-sign counts, a permission state, an avatar and an id.
 * Every field has a plain getter and setter with no checks, so any value, including null or
 * negative counts, is stored as given.
 */
package com.solrolor.baonahao_school.api2.response;

public class SRODetailLoadedResponse extends BaseResponse {
    /**
     * Private with accessors, unlike the public result fields in the sibling responses; it stays
     * null until set.
     */
    private SRODetail result;

    public SRODetail getResult() {
        return result;
    }

    public void setResult(SRODetail result) {
        this.result = result;
    }

    public static class SRODetail {
        private String commission_phone;    //	string	佣金员手机号码
        private String nickname;    //string	佣金员昵称
        private String realname;    //	string	真实姓名
        private String channel_name;    //	string	渠道名
        private String city_name;   //	string	城市
        /**
         * Overall counts sit in clue_total and pay_total; my_clue and my_pay below hold the
         * personal counts of the same two measures.
         */
        private int clue_total; //	int	总线索数
        private int pay_total;  //	int	总新签数
        private int my_clue;    //	int	我的线索数
        private int my_pay; //	int	我的新签数
        /**
         * Only 1 and 0 are described; the setter accepts any int without checking.
         */
        private int state;  //	int	状态(1:有权限，0:无权限)
        /**
         * The avatar value is stored as given, with no format check applied here.
         */
        private String avatar;
        private String commissioner_id; //佣金员id

        public String getCommissioner_id() {
            return commissioner_id;
        }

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
