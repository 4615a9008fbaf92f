/*
 * Assembles a contact-list query from three parts: a top-level merchant id, a conditions map of
 * filter values and a page_infos map of paging values. getData and pageInfo write to separate
 * maps, so they can run in either order before build returns the object.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录接口参数
 */

public class GetContactListParams extends BaseParams {

    public String merchant_id;
    /**
     * Values are typed as Object because liabler is a List of strings, while every other condition
     * is a String.
     */
    public Map<String, Object> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetContactListParams params;

        public Builder() {
            params = new GetContactListParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * All nine keys are put even when an argument is null, since HashMap accepts null values;
         * a second call overwrites the same keys.
         */
        public Builder getData(String employee_id, String strStatus, String StudentName,
                               String classification_id, String intention_id,
                               String is_to_store, String is_hear, List<String> liabler, String channel_id) {
            params.merchant_id = UserSession.getMerchantId();
            params.conditions.put("status", strStatus);
            params.conditions.put("employee_id", employee_id);
            params.conditions.put("student_name", StudentName);
            params.conditions.put("classification_id", classification_id);
            params.conditions.put("intention_id", intention_id);
            params.conditions.put("is_to_store", is_to_store);
            params.conditions.put("is_hear", is_hear);
            params.conditions.put("liabler", liabler);
            params.conditions.put("channel_id", channel_id);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            // Numbers become strings by concatenation, so pageInfo(2, 20) yields curr_page "2" and
            // page_size "20".
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetContactListParams build() {
            return params;
        }
    }
}
