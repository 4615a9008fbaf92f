package com.solrolor.baonahao_school.api2.engine.params;

import android.text.TextUtils;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class GetAdmissionsOfficerParams extends BaseParams {


    /**
     * conditions	是	string	查询条件
     * page_infos	是	string	分页工具
     * merchant_id	是	string	商户ID
     * member_id	是	string	会员ID
     * relationship_type	是	int	关系类型(0:查询归属商户招生专员,1:所有招生专员)
     * sort	否	int	排序(0:顺序,1:倒序)
     * fuzzy_query	否	string	模糊查询(招生专员姓名)
     */
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    /**
     * Merchant and member IDs are read from UserSession, not passed in. relationship_type and sort are
     * stored exactly as the strings given.
     */
    public GetAdmissionsOfficerParams(String relationshipType, String sort, String fuzzyQuery) {
        conditions.put("merchant_id", UserSession.getMerchantId());
        conditions.put("member_id", UserSession.getMemberId());
        conditions.put("relationship_type", relationshipType);
        conditions.put("sort", sort);
        // fuzzy_query is optional, so null or empty text leaves the key out of conditions.
        if (!TextUtils.isEmpty(fuzzyQuery)) {
            conditions.put("fuzzy_query", fuzzyQuery);
        }
    }

    /**
     * page_infos stays empty until this is called. A second call overwrites both keys.
     */
    public void setPageInfo(int currPage, int pageSize) {
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }
}
