/*
 * Builder produces an object carrying one member id, and build fills member_id from UserSession
 * just before returning the instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 *
 * 获取个人余额接口
 */

public class MemberBalanceParams extends BaseParams {
    /**
     * member_id : 账户id
     */

    private String member_id;

    public static class Builder {
        private MemberBalanceParams params;

        public Builder() {
            params = new MemberBalanceParams();
        }

        public Builder memberId(String member_id) {
            this.params.member_id = member_id;
            return this;
        }

        public MemberBalanceParams build() {
            // This assignment runs after any memberId call, so the value left in member_id is the
            // session's member id.
            params.member_id = UserSession.getMemberId();
            return params;
        }
    }
}
