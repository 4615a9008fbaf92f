/*
 * Holds filter and paging maps for a withdrawal list. The constructor puts the session's member id
 * into conditions, and setPageInfo writes curr_page and page_size.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class WithDrawApplyParams extends BaseParams {

    private HashMap<Object, Object> conditions = new HashMap<>();
    private HashMap<Object, Object> page_infos = new HashMap<>();

    public WithDrawApplyParams() {
        conditions.put("member_id", UserSession.getMemberId());
    }

    /**
     * Calling this again overwrites both keys rather than adding entries.
     */
    public void setPageInfo(int currPage, int pageSize) {
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }

}
