/*
 * Builds message list filters and paging in the constructor, reading the merchant id from
 * UserSession at construction time.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

/***
 * 消息列表
 **/

public class GetMessageListParams extends BaseParams {
    public Map<String, String> conditions = new HashMap<>();
    /**
     * 分页信息
     */
    private HashMap<String, Object> page_infos = new HashMap<>();

    /**
     * Page numbers go into page_infos as boxed Integer values, while conditions hold only strings.
     * A null argument is stored as a null map entry.
     */
    public GetMessageListParams(String userId, String appType, String appKey, int currPage, int pageSize) {
        conditions.put("user_id", userId);
        conditions.put("merchant_id", UserSession.getMerchantId());
        conditions.put("app_key", appKey);
        conditions.put("app_type", appType);
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }
}
