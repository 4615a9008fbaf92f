/*
 * Fills its conditions in the constructor, from UserSession ids and caller filters; both maps are
 * private and hold Object values.
 */
package com.solrolor.baonahao_school.data.model.params;

import android.text.TextUtils;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class GetAdmissionsOfficerParams extends BaseParams {
    private HashMap<String,Object> conditions;
    private HashMap<String,Object> page_infos;

    public GetAdmissionsOfficerParams(String relationshipType, String sort, String fuzzyQuery) {
        conditions = new HashMap<>();
        page_infos = new HashMap<>();
        conditions.put("merchant_id", UserSession.getMerchantId());
        conditions.put("member_id", UserSession.getMemberId());
        conditions.put("relationship_type", relationshipType);
        conditions.put("sort", sort);
        // A null or empty fuzzyQuery leaves the fuzzy_query key out rather than storing it.
        if(!TextUtils.isEmpty(fuzzyQuery)){
            conditions.put("fuzzy_query", fuzzyQuery);
        }
    }

    public void setPageInfo(int currPage, int pageSize) {
        // Stores boxed Integers, not strings; if this is never called, page_infos stays empty.
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }
}
