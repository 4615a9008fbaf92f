/*
 * The constructor leaves both maps empty; build puts the session member id and fixed paging values
 * into them and returns this same instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class MemberBankCardsParams extends BaseParams {

    private Map<String, String> conditions = new HashMap<>();
    private Map<String, String> page_infos = new HashMap<>();

    public MemberBankCardsParams() {

    }

    /**
     * Repeated calls only overwrite the same three keys.
     */
    public MemberBankCardsParams build() {
        conditions.put("member_id", UserSession.getMemberId());
        page_infos.put("current_page", "1");
        page_infos.put("page_size", "100");

        return this;
    }
}
