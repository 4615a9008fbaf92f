/*
 * Holds one employee record as strings and gives it value equality on its identity fields. Two
 * records match when id, member_id, type, merchant_id and role_type all match, whatever their real
 * names, accounts or timestamps.
 */
package com.solrolor.baonahao_school.data.model.response;

import android.text.TextUtils;

import java.util.Arrays;

public class GetEmployeeDetailsResponse extends BaseResponse{

    public Result result;

    public static class Result{
        public String id;
        public String merchant_id;
        public String member_id;
        public String type;
        public String role_type;
        public String realname;
        public String account;
        public String is_usable;
        public String is_delete;
        public String browse_num;
        public String data_enter_type;
        public String creator_id;
        public String created;
        public String modifier_id;
        public String modified;
        public String platform_id;

        /**
         * type and role_type feed equals and hashCode, so changing them on an object used as a
         * HashMap key or held in a HashSet leaves it under its old hash, and it can no longer be
         * found there.
         */
        public void setType(String type) {
            this.type = type;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        @Override
        public boolean equals(Object o) {
            // instanceof lets an instance of a Result subclass compare equal, and a null argument
            // gives false.
            if (o instanceof Result) {
                // Equal when id, member_id, type, merchant_id and role_type are each equal
                // (two null fields count as equal).
                Result r = (Result) o;
                return TextUtils.equals(id, r.id) && TextUtils.equals(member_id, r.member_id) && TextUtils.equals(type, r.type)
                        && TextUtils.equals(merchant_id, r.merchant_id) && TextUtils.equals(role_type, r.role_type);
            }
            return false;
        }

        /**
         * Arrays.hashCode counts each null as 0, so a record with all five fields null hashes to
         * 31^5 = 28629151.
         */
        @Override
        public int hashCode() {
            // Built from the same fields as equals, so equal objects share a hash code.
            return Arrays.hashCode(new Object[]{id, member_id, type, merchant_id, role_type});
        }
    }
}
