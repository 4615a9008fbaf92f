/*
 * Builds a paged GetContactCommunicateParams. setData puts clue_id into conditions and sets
 * merchant_id as a top-level field from UserSession, and pageInfo fills page_infos.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetContactCommunicateParams extends BaseParams {

    public Map<String,String> conditions;
    public String merchant_id;
    public Map<String,String> page_infos;

    public static class Builder{
        GetContactCommunicateParams params;

        public Builder(){
            params = new GetContactCommunicateParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder setData(String clueId){
            params.merchant_id = UserSession.getMerchantId();
            params.conditions.put("clue_id",clueId);
            return this;
        }

        /**
         * Page values are stored as strings: (1, 10) gives "1" and "10". Both maps are created in
         * the Builder, so they are empty rather than null when skipped.
         */
        public Builder pageInfo(int currPage, int pageSize){
            params.page_infos.put("curr_page",currPage + "");
            params.page_infos.put("page_size",pageSize + "");
            return this;
        }

        public GetContactCommunicateParams build(){
            return params;
        }
    }

}
