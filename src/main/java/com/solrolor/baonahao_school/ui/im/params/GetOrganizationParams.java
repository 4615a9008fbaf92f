/*
 * Builds a string map of query conditions for fetching the organization structure. The Builder
 * constructor creates an empty HashMap and initConditions fills it, so skipping that call leaves
 * the map empty.
 */
package com.solrolor.baonahao_school.ui.im.params;

import android.text.TextUtils;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.BaseParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取组织架构
 */
public class GetOrganizationParams extends BaseParams{

    public Map<String,String> conditions;

    public static class Builder{

        private final GetOrganizationParams params;

        public Builder() {
            params = new GetOrganizationParams();
            // Created here so initConditions can put entries straight away without a null check.
            params.conditions = new HashMap<>();
        }

        public Builder initConditions(String departmentId) {

            // department_id is added only when non-empty, while merchant_id is always put; calling
            // initConditions twice overwrites merchant_id, and a second empty department id keeps
            // the one added earlier.
            if(!TextUtils.isEmpty(departmentId)){
                params.conditions.put("department_id",departmentId);
            }
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            return this;
        }

        public GetOrganizationParams build(){
            return params;
        }

    }
}
