/*
 * Holds the session member id and a fixed type of "2" for a card list request.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/***
 * 我的名片列表的参数
 **/

public class GetMyCardListParams extends BaseParams {
    public String member_id;
    public String type="2";

    public static class Builder {
        GetMyCardListParams params = new GetMyCardListParams();

        /**
         * The member id is read from UserSession when getData is called; if this call is skipped,
         * member_id stays null.
         */
        public Builder getData(){
            params.member_id= UserSession.getMemberId();
            return this;
        }

        public GetMyCardListParams build() {
            return params;
        }
    }
}
