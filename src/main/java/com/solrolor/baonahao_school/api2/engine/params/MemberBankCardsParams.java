/*
 * Puts the session member ID into conditions, with a fixed first page of 100 entries as string
 * values under current_page and page_size. Until build is called, both maps stay empty.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class MemberBankCardsParams extends BaseParams {

    public MemberBankCardsParams build(){
        conditions.put("member_id", UserSession.getMemberId());
        page_infos.put("current_page","1");
        page_infos.put("page_size","100");
        return this;
    }
      private   Map<String, String> conditions = new HashMap<>();
    private   Map<String, String> page_infos = new HashMap<>();

}
