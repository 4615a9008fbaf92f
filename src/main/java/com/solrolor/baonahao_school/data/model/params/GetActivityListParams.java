/*
 * Assembles a GetActivityListParams for a paged list query. setData puts four filters in the
 * conditions map and sets merchant_id from UserSession, and pageInfo fills page_infos.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetActivityListParams extends BaseParams{

    public Map<String,String > conditions;
    public String merchant_id;
    public Map<String,String > page_infos;

    public static class Builder{
        GetActivityListParams params;

        public Builder(){
            params = new GetActivityListParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * Each filter is stored even when null, since HashMap accepts null values. The keys are
         * name, type, addr and is_end, and isEnd is kept as a string.
         */
        public Builder setData(String name, String type, String addr,String isEnd){
            params.merchant_id = UserSession.getMerchantId();
            params.conditions.put("name",name);
            params.conditions.put("type",type);
            params.conditions.put("addr",addr);
            params.conditions.put("is_end",isEnd);

            return this;
        }

        /**
         * Calling this again replaces both page entries.
         */
        public Builder pageInfo(int currPage, int pageSize){
            params.page_infos.put("curr_page",currPage + "");
            params.page_infos.put("page_size",pageSize + "");
            return this;
        }

        public GetActivityListParams build(){
            return params;
        }
    }
}
