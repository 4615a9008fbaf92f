/*
 * Holds employee, member and merchant ids plus a type for a menu request. setData takes all four
 * from the caller, including merchant_id, instead of reading UserSession.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 获取菜单请求参数
 */
public class GetMenuParams extends BaseParams {
    public String employee_id;
    public String member_id;
    public String merchant_id;
    public String type;

    public static class Builder {

        GetMenuParams params;

        public Builder() {
            params = new GetMenuParams();
        }

        /**
         * All four parameters are Strings, so only their order keeps the ids from being swapped.
         */
        public Builder setData(String employee_id, String member_id, String merchant_id, String type) {
            params.employee_id = employee_id;
            params.member_id = member_id;
            params.merchant_id = merchant_id;
            params.type = type;
            return this;
        }

        public GetMenuParams build() {
            return params;
        }
    }
}
