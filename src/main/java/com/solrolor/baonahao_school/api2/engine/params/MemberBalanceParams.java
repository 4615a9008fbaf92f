/*
 * A builder fills in a single member ID and falls back to the session's member ID when none was
 * given.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

public class MemberBalanceParams extends BaseParams {

    private String member_id;


    public static class Builder {

        private MemberBalanceParams params = new MemberBalanceParams();

        public Builder memberId(String memberId) {
            params.member_id = memberId;
            return this;
        }

        //如果没有调用方法，直接调用build方法，则默认设置为本地会员ID
        public MemberBalanceParams build() {
            // Only null triggers the fallback, so an empty string passed to memberId is kept. Each
            // build call returns the same instance.
            if (params.member_id == null) {
                params.member_id = UserSession.getMemberId();
            }
            return params;
        }

    }
}
