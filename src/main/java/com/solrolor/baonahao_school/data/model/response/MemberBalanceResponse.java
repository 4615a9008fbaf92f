package com.solrolor.baonahao_school.data.model.response;


/**
 * The member's balances.
 */
public class MemberBalanceResponse extends BaseResponse {
    public MemberBalance result;

    public MemberBalance getResult() {
        return result;
    }

    public static class MemberBalance {
        public String balances;

        public String getBalances() {
            return balances;
        }

    }
}
