package com.solrolor.baonahao_school.data.model.response;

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
         * setType and setRole_type change equals and hashCode. Don't call them on an object kept
         * in a HashSet or used as a HashMap key.
         */
        public void setType(String type) {
            this.type = type;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Result) {
                // Equal when id, member_id, type, merchant_id and role_type, joined in that order,
                // give the same string. Null fields join as "null". Example: id "7", member_id
                // "3", type "1", merchant_id "m" and role_type "2" give "731m2".
                String s = id + member_id + type + merchant_id + role_type;
                Result r = (Result) o;
                return s.equals(r.id +  r.member_id + r.type + r.merchant_id + r.role_type);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Built from the same string as equals, so equal objects share a hash code.
            String s = id + member_id + type + merchant_id + role_type;
            return s.hashCode();
        }

    }
}
