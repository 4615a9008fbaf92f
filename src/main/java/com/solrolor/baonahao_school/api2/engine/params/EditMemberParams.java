/*
 * Builds member edit requests through three nested builders, PasswordBuilder, OrdinaryBuilder and
 * PhoneBuilder, each creating its own EditMemberParams. Values to change go into key_value. Each
 * finishing method sets is_type to the matching mode code. The member id is read from UserSession
 * only in the finishing methods that set it.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class EditMemberParams extends BaseParams {
    //	1 修改手机号 2 修改密码 3 修改基本信息
    public String is_type;
    //	member_id
    public String member_id;
    //	待修改的字段，如 pay_code(支付密码)、password、phone
    public Map<String, String> key_value = new HashMap<>();
    //	phone(手机号)
    public String phone;
    //	verify_code(验证码)
    public String verify_code;
    /**
     * 修改是否是超级经理授权，1是
     **/
    public String is_super_manager;

    /**
     * Both finishing methods set is_type to 2. buildWithPhone leaves member_id null, so phone and
     * verify_code hold only what earlier chained calls stored. buildWithMemberId also fills
     * member_id from the session.
     */
    public static class PasswordBuilder {
        private EditMemberParams params;

        public PasswordBuilder() {
            params = new EditMemberParams();
        }

        public PasswordBuilder phone(String phone) {
            params.phone = phone;
            return this;
        }

        public PasswordBuilder verificationCode(String verificationCode) {
            params.verify_code = verificationCode;
            return this;
        }

        //支付密码
        public PasswordBuilder payPassword(String pay_code) {
            // key_value is a HashMap, so calling payPassword and password adds two keys. Repeating
            // either call replaces its earlier value.
            params.key_value.put("pay_code", pay_code);
            return this;
        }

        //登录密码
        public PasswordBuilder password(String password) {
            params.key_value.put("password", password);
            return this;
        }

        public EditMemberParams buildWithPhone() {
            params.is_type = "2";
            return params;
        }

        public EditMemberParams buildWithMemberId() {
            params.is_type = "2";
            params.member_id = UserSession.getMemberId();
            return params;
        }
    }

    public static class OrdinaryBuilder {
        private EditMemberParams params;

        public OrdinaryBuilder() {
            params = new EditMemberParams();
        }

        public OrdinaryBuilder area(String provinceId, String cityId, String disId) {
            params.key_value.put("province_id", provinceId);
            params.key_value.put("city_id", cityId);
            params.key_value.put("district_id", disId);
            return this;
        }

        /**
         * ordinary puts any key directly. If area also wrote that key, whichever call comes last
         * wins.
         */
        public OrdinaryBuilder ordinary(String key, String value) {
            params.key_value.put(key, value);
            return this;
        }

        public EditMemberParams build() {
            params.is_type = "3";
            params.member_id = UserSession.getMemberId();
            return  params;
        }
    }

    public static class PhoneBuilder {
        private EditMemberParams params;

        public PhoneBuilder() {
            params = new EditMemberParams();
        }

        public PhoneBuilder newPhone(String phone) {
            params.key_value.put("phone", phone);
            return this;
        }

        /**
         * is_super_manager is stored exactly as given, so passing null leaves it unset.
         */
        public EditMemberParams build(String is_super_manager) {
            params.is_super_manager = is_super_manager;
            params.member_id = UserSession.getMemberId();
            params.is_type = "1";
            return params;
        }

        /**
         * Returns the params rather than the builder, so in a chain it can only be the final call.
         * build must already have run for is_type and member_id to be set.
         */
        public EditMemberParams verificationCode(String verificationCode) {
            params.verify_code = verificationCode;
            return params;
        }
    }

}
