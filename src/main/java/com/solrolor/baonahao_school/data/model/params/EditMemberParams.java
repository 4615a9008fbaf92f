/*
 * Builds member edit requests through three independent builders, each making its own instance and
 * tagging it with is_type: 1 for a phone change, 2 for a password change and 3 for ordinary
 * profile fields. New values go into the key_value map rather than the named fields. member_id,
 * phone and verify_code identify the member or confirm the change.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is 编辑会员相关实体类
 *
 */
public class EditMemberParams extends BaseParams {
    ///修改手机号
    public String is_super_manager;

    public String member_id;
    public String phone;
    public String verify_code;
    public String is_type;

    public Map<String, String> key_value = new HashMap<>();

    public EditMemberParams() {
    }

    public static class PhoneBuilder {
        private EditMemberParams phoneParams;

        public PhoneBuilder() {
            phoneParams = new EditMemberParams();
        }

        /***
         * 新手机号
         */
        public PhoneBuilder newPhone(String phone) {
            // The new phone goes into key_value, so the phone field stays null on this path.
            phoneParams.key_value.put("phone", phone);
            return this;
        }

        public EditMemberParams build(String is_super_manager) {
            phoneParams.is_super_manager = is_super_manager;
            phoneParams.member_id = UserSession.getMemberId();
            phoneParams.is_type = "1";
            return phoneParams;
        }

        /**
         * build and verificationCode both return the same instance. Calling only verificationCode
         * leaves is_type and member_id null, so call build first to set them.
         */
        public EditMemberParams verificationCode(String verifyCode) {
            phoneParams.verify_code = verifyCode;
            return phoneParams;
        }
    }

    public static class PasswordBuilder {
        private EditMemberParams passwordParams;

        public PasswordBuilder() {
            passwordParams = new EditMemberParams();
        }

        public PasswordBuilder phone(String phone) {
            passwordParams.phone = phone;
            return this;
        }

        public PasswordBuilder verificationCode(String verifyCode) {
            passwordParams.verify_code = verifyCode;
            return this;
        }

        public PasswordBuilder payPassword(String payPassword) {
            passwordParams.key_value.put("pay_code", payPassword);
            return this;
        }

        public PasswordBuilder password(String password) {
            passwordParams.key_value.put("password", password);
            return this;
        }

        /**
         * This path leaves member_id null, so the phone set through phone() is the only
         * identifier.
         */
        public EditMemberParams buildWithPhone() {
            passwordParams.is_type = "2";
            return passwordParams;
        }

        public EditMemberParams buildWithMemberId() {
            passwordParams.is_type = "2";
            passwordParams.member_id = UserSession.getMemberId();
            return passwordParams;
        }
    }

    public static class OrdinaryBuilder {
        private EditMemberParams newAreaParams;

        public OrdinaryBuilder() {
            newAreaParams = new EditMemberParams();
        }

        public OrdinaryBuilder area(String provinceId, String cityId, String districtId) {
            newAreaParams.key_value.put("province_id", provinceId);
            newAreaParams.key_value.put("city_id", cityId);
            newAreaParams.key_value.put("district_id", districtId);
            return this;
        }

        public OrdinaryBuilder ordinary(String key, String value) {
            // ordinary writes any key. Calling ordinary("city_id", ...) after area replaces the
            // city set there, since HashMap keeps only the last value for each key.
            newAreaParams.key_value.put(key, value);
            return this;
        }

        public EditMemberParams build() {
            newAreaParams.is_type = "3";
            newAreaParams.member_id = UserSession.getMemberId();
            return newAreaParams;
        }
    }
}
